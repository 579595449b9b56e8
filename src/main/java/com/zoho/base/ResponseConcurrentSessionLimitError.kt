package com.zoho.base

/** Posted by BaseDataSource in a ResponseError when the server's code 2033: too many sessions at once. */
class ResponseConcurrentSessionLimitError : Exception()
