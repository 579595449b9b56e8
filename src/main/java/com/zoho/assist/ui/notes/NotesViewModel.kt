/*
 * Passes session-note update, fetch and delete requests straight to the shared API data source and
 * returns its LiveData, which the caller observes for ResponseState updates. The view model keeps
 * no state of its own.
 */
package com.zoho.assist.ui.notes

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.network.notes.GetSessionNotesResponse
import com.zoho.assist.network.notes.SessionNotesSummary
import com.zoho.assist.network.notes.UpdateSessionNotesResponse
import com.zoho.base.ResponseState
import okhttp3.ResponseBody
import retrofit2.Response

class NotesViewModel(app: Application) : BaseViewModel(app) {

    fun updateSessionNote(sessionNotesSummary: SessionNotesSummary, sessionToken: String?, clientToken: String?): MutableLiveData<ResponseState<UpdateSessionNotesResponse>> {
        return apiDataSource.updateSessionNotes(sessionNotesSummary, sessionToken, clientToken)
    }

    fun getSessionNote(sysId: Long?, sessionToken: String?, clientToken: String?): MutableLiveData<ResponseState<GetSessionNotesResponse>> {
        return apiDataSource.getSessionNotes(sysId, sessionToken, clientToken)
    }

    /**
     * Unlike the other two calls, the result carries the raw Retrofit response with an unparsed
     * body rather than a typed model.
     */
    fun deleteSessionNote(sysId: Long?, sessionToken: String?, clientToken: String?): MutableLiveData<ResponseState<Response<ResponseBody>>> {
        // The sysId is only sent when no session token is given
        return apiDataSource.deleteSessionNotes(if (sessionToken != null) null else sysId, sessionToken, clientToken)
    }
}
