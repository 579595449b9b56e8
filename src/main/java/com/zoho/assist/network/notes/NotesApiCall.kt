/*
 * Builds AssistApi clients from the shared RemoteAssistDataSource and defines the callback that
 * notes requests answer through.
 */
package com.zoho.assist.network.notes

import com.zoho.assist.network.remote.AssistApi
import com.zoho.assist.network.remote.RemoteAssistDataSource

object NotesApiCall {

    fun getNotesApi(): AssistApi {
        return RemoteAssistDataSource.getInstance().getAssistApi()
            .create(AssistApi::class.java)
    }

    interface INotesResponse {
        /**
         * response is typed Any? and may be null, so the receiver must check and cast it itself.
         */
        fun onResponse(response: Any?, apiResponse: ApiResponse)
    }

}
