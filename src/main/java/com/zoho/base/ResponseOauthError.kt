package com.zoho.base

/** Posted by BaseDataSource in a ResponseError when the server refused the OAuth token or scope. */
class ResponseOauthError : Exception()
