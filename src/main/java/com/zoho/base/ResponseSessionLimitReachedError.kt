package com.zoho.base

/** Posted by BaseDataSource in a ResponseError when the server's code 1008: the plan's session limit is reached. */
class ResponseSessionLimitReachedError : Exception()
