/*
 * Fetches in-app notification payloads for a user from the notification URL, stores them per user
 * through DBHelper with an expiry, and later shows a stored payload and sends feedback about it.
 * getInstance must run first, because it sets the shared dbHelper that every storage call
 * dereferences. fetchAndStoreData gets an auth header and does the network GET off the main
 * thread, then hands the response to storePayloadData on the main thread. showStoredData and
 * checkForPayLoadExpiry overwrite the stored payload with an empty value once it is shown or its
 * expiry check fails.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zoho.accounts.zohoaccounts.mics.ButtonCallback
import com.zoho.accounts.zohoaccounts.mics.MicsPayLoadData
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MicsHandler :CoroutineScope{
    private val job = Job()
    /**
     * The class's own scope runs on the IO dispatcher under job, but the launches below use
     * GlobalScope, so cancelling job does not stop them.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.IO

    companion object {
        private var micsHandler: MicsHandler? = null
        var dbHelper: DBHelper? = null

        @JvmStatic
        fun getInstance(context: Context): MicsHandler {
            // The instance and dbHelper are created only on the first call, and the context passed
            // to later calls is ignored.
            if (micsHandler == null) {
                micsHandler = MicsHandler()
                dbHelper = DBHelper.getInstance(context)
            }
            return micsHandler!!
        }
    }

    internal fun storePayloadData(data: UserData, iamNetworkResponse: IAMNetworkResponse, iamCallback: IAMTokenCallback?) {
        var iamErrorType: IAMErrorCodes

        // A failed request and a success without NotificationDetails report the same
        // no_pending_notification error.
        if(iamNetworkResponse.isSuccess){
            val responseValue = iamNetworkResponse.response

            if(responseValue.has("NotificationDetails")){   /*payload data*/
                try{
                    val payloadExpiry = responseValue.optString("AboutToExpireIn")
                    // The expiry is the numeric AboutToExpireIn value added to the current time in
                    // milliseconds, so "60000" at now=1000 stores 61000. An empty or non-numeric
                    // value throws here, and the exception goes to the callback instead.
                    val payloadExpireValue = payloadExpiry.toInt() + System.currentTimeMillis()
                    val responseString = responseValue.toString()
                    storePayloadInDB(responseString, payloadExpireValue, data)
                }catch (e: Exception) {
                    iamErrorType = Util.getErrorCode(e)
                    iamErrorType.trace = Throwable(e)
                    iamCallback?.onTokenFetchFailed(iamErrorType)
                }
            }
            else {
                // On success nothing calls back, so callers learn of a stored payload only by
                // reading the database.
                iamCallback?.onTokenFetchFailed(IAMErrorCodes.no_pending_notification)
            }
        }
        else {
            iamCallback?.onTokenFetchFailed(IAMErrorCodes.no_pending_notification)
        }
    }

    private fun storePayloadInDB(responseValue: String, payloadExpireValue: Long, data: UserData) {
        dbHelper!!.storePayloadInDB(responseValue, payloadExpireValue, data)
    }

    internal fun showRecordNotificationToApp(iamNetworkResponse: IAMNetworkResponse) {
        // Only a successful response that contains a status key is logged, and anything else is
        // dropped silently.
        if(iamNetworkResponse.isSuccess && iamNetworkResponse.response.has("status")){
            Log.d("Record Notification Success")
        }
    }

    fun checkForPayLoadExpiry(data: UserData): Boolean {
        val payloadExpiry = dbHelper!!.getPayloadExpiry(data)
        // Returns true when Util accepts the stored expiry. Otherwise it overwrites the user's
        // payload with an empty response and expiry 1, then returns false.
        if(Util.checkForPayloadExpiry(payloadExpiry)){
            return true
        }
        else {
            storePayloadInDB("", 1, data)
        }
        return false
    }

    fun fetchAndStoreData(activity: AppCompatActivity, lang: String, userData: UserData, iamCallback: IAMTokenCallback?) {
        val queryMap = HashMap<String, String>()
        queryMap["Language"] = lang
        queryMap["platform"] = "android"
        val url = URLUtils.getMicsNotificationURL(activity, userData, queryMap)

        GlobalScope.launch {
            // Header creation may do network or database work, so it runs on IO before the request
            // is built.
            val header = withContext(Dispatchers.IO) {
                IAMOAuth2SDKImpl.getInstance(activity).getNewHeader(userData)
            }

            // An invalid header stops the fetch, and the callback gets the error mapped from the
            // header_error entry on the main thread.
            if (!Util.isValidHeader(header)) {
                withContext(Dispatchers.Main) {
                    iamCallback?.onTokenFetchFailed(Util.getErrorCode(header["header_error"]))
                }
                return@launch
            }

            val iamNetworkResponse = withContext(Dispatchers.IO) {
                NetworkingUtil.getInstance(activity)?.get(url, header)
            }

            // If NetworkingUtil.getInstance returns null, there is no response and the callback is
            // never invoked.
            withContext(Dispatchers.Main){
                iamNetworkResponse?.let {
                    storePayloadData(userData, it, iamCallback)
                }
            }
        }
    }

    fun getPayLoadFromDB(userData: UserData): String {
        return dbHelper!!.getPayloadFromDB(userData)
    }

    fun sendFeedbackForNotification(context: Context, feedback: String, promotionId: String,
                                    userData: UserData) {
        val oauthHandler: IAMOAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(context)

        val queryMap = HashMap<String, String>()
        queryMap["feedback"] = feedback
        queryMap["promotionid"] = promotionId
        val endpoint = URLUtils.getMicsNotificationURL(context, userData, queryMap)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                var iamNetworkResponse: IAMNetworkResponse?

                val header = oauthHandler.getNewHeader(userData)

                // Unlike fetchAndStoreData, an invalid header here ends the feedback post without
                // telling the caller.
                if (!Util.isValidHeader(header)) {
                    return@withContext
                }

                iamNetworkResponse = NetworkingUtil.getInstance(context)?.post(endpoint, header)

                withContext(Dispatchers.Main) {
                    iamNetworkResponse?.let {
                        showRecordNotificationToApp(iamNetworkResponse!!)
                    }
                }
            }
        }
    }

    fun showStoredData(activity: AppCompatActivity, userData: UserData, notificationResponse: String,
                       callback: IAMTokenCallback?, webView: WebView?, buttonCallback: ButtonCallback?) {
        try {
            val micsPayLoadData = MicsPayLoadData(JSONObject(notificationResponse), userData)
            micsPayLoadData.show(activity, webView, buttonCallback)
            // This runs only after parsing and showing succeed. Any exception from the JSON, the
            // display or the store is mapped to an error code and passed to the callback.
            storePayloadInDB("", 1, userData)
        } catch (e: Exception) {
            val iamErrorType = Util.getErrorCode(e)
            iamErrorType.trace = Throwable(e)
            callback?.onTokenFetchFailed(iamErrorType)
        }
    }
}
