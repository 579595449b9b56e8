/*
 * Immutable pair of one header key and its value, both non-null strings.
 */
package com.zoho.accounts.zohoutil.coillib

internal data class HeaderData(val headerKey : String , val headerValue : String)
