package com.zoho.base

/** Posted by BaseDataSource in a ResponseError when the request failed for another reason. */
class ResponseSomethingWentWrong : Exception()
