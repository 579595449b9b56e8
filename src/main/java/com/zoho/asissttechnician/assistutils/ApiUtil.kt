/*
 * Builds a Retrofit client on the shared OkHttp client with a Gson converter, keeps it on the
 * instance, and creates the validation service from it.
 */
package com.zoho.asissttechnician.assistutils

import com.zoho.asissttechnician.AssistValidation
import com.zoho.assist.network.remote.RemoteAssistDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiUtil {

    var retrofit: Retrofit? = null
    private fun getRetrofitInstance(baseUrl: String): Retrofit? {
        // Only the first baseUrl is used, and later calls with another URL get the stored
        // instance.
        if (retrofit == null){
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(RemoteAssistDataSource.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }

    fun getValidateService(baseUrl: String): AssistValidation?{
        return getRetrofitInstance(baseUrl)?.create(AssistValidation::class.java)
    }
}
