/*
 * Bundles a protocol name, a response string and a success flag as a BaseModel value.
 */
package com.zoho.assist.ui.streaming.model.session

import com.zoho.base.BaseModel

data class RemoteSessionResponse(
    val protocol: String,
    val response: String,
    val success: Boolean
): BaseModel
