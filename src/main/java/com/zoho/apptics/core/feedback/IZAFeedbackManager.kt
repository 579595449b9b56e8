/*
 * Declares the contract for storing, listing, sending and clearing user feedback, where each
 * stored entry is addressed by an Int rowId.
 */
package com.zoho.apptics.core.feedback

import android.content.Context

import androidx.work.ListenableWorker

import org.json.JSONArray

interface IZAFeedbackManager {
    fun appticsCoreInitializer(context: Context)
    /**
     * Only name is required; the rest default to null or an empty path list, and the Int it
     * returns is the kind of rowId the send and clear methods take.
     */
    suspend fun addFeedback(name: String,
                            email: String? = null,
                            phone: String? = null,
                            message: String? = null,
                            logs: StringBuilder? = null,
                            details: StringBuilder? = null,
                            attachmentPaths: ArrayList<String> = arrayListOf()): Int

    /**
     * Yields pending feedback as a JSONArray, or null.
     */
    suspend fun getPendingFeedbacks(): JSONArray?
    suspend fun sendFeedbackViaWorkManager(rowId: Int): ListenableWorker.Result
    fun clearFeedback(rowId: Int)
    suspend fun sendFeedbackViaServiceManager(rowId: Int): FeedbackServiceStatus
    /**
     * Unlike addFeedback, it takes no rowId, has no defaults and reports a FeedbackSyncStatus.
     */
    suspend fun sendFeedbackInstantlyWithoutRetry(name: String,
                                                  email: String?,
                                                  phone: String?,
                                                  message: String?,
                                                  logs: StringBuilder?,
                                                  details: StringBuilder?,
                                                  attachmentPaths: ArrayList<String>): FeedbackSyncStatus
}
