/*
 * Lists the three outcomes that INotesResponse.onResponse reports alongside a response.
 */
package com.zoho.assist.network.notes

enum class ApiResponse {
    SUCCESS,
    ERROR,
    OAUTH_ERROR
}
