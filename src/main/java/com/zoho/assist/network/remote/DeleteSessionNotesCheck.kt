/*
 * Accepts any Retrofit Response wrapping a ResponseBody; the status code and body are never
 * inspected.
 */
package com.zoho.assist.network.remote

import okhttp3.ResponseBody
import retrofit2.Response

object DeleteSessionNotesCheck : (Response<ResponseBody>) -> Boolean {
    override fun invoke(p1: Response<ResponseBody>): Boolean {
        return true
    }
}
