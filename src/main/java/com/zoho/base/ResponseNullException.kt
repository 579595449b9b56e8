package com.zoho.base

/** Posted by BaseDataSource in a ResponseError when the request gave no response. */
class ResponseNullException : Exception()
