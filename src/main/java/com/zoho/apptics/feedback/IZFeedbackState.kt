/*
 * Holds a snapshot of the feedback form (message, account lists, selected index, log and
 * diagnostics toggles, attachments) and turns it into a JSON string and back with org.json.
 * toJsonString writes each field under a fixed key, and fromJsonString reads the same keys back,
 * so the two methods must keep their key names in step. A round trip keeps the accounts, guest
 * accounts and toggles as written, but attachments depend on what ImageAttachment's own JSON
 * methods keep.
 */
package com.zoho.apptics.feedback

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import org.json.JSONArray
import org.json.JSONObject

internal class IZFeedbackState(
    val feedbackMessage: String,
    val accounts: List<String>,
    val guestAccounts: List<String>,
    val selectedIndex: Int,
    val isLogsEnabled: Boolean,
    val isDiagnosticsEnabled: Boolean,
    val attachments: List<IZAFeedbackAttachment>
) {
    fun toJsonString(): String {
        val jsonObject = JSONObject().apply {
            put("feedbackMessage", feedbackMessage)
            put("isLogsEnabled", isLogsEnabled)
            put("isDiagnosticsEnabled", isDiagnosticsEnabled)
            val accountsArray = JSONArray().apply {
                accounts.forEach { put(it) }
            }
            val guestAccountsArray = JSONArray().apply {
                guestAccounts.forEach { put(it) }
            }
            // Only image attachments are serialized.
            val attachmentsArray = JSONArray().apply {
                // Each attachment goes into the array as a JSON string, not as a nested
                // JSONObject, which is why fromJsonString reads the entries with getString.
                attachments.forEach { attachment ->
                    (attachment as? IZAFeedbackAttachment.ImageAttachment)?.let { put(it.toJsonString()) }
                }
            }
            put("attachments", attachmentsArray)
            put("accounts", accountsArray)
            put("guestAccounts", guestAccountsArray)
            put("selectedIndex", selectedIndex)
        }
        return jsonObject.toString()
    }

    companion object {
        fun fromJsonString(json: String): IZFeedbackState {
            // runCatching followed by getOrThrow rethrows the same exception, so malformed text, a
            // missing key or a value of the wrong type reaches the caller as a JSONException.
            return runCatching {
                val jsonObject = JSONObject(json)
                val msg = jsonObject.getString("feedbackMessage")
                val isLogsEnabled = jsonObject.getBoolean("isLogsEnabled")
                val isDiagnosticsEnabled = jsonObject.getBoolean("isDiagnosticsEnabled")
                val accountsArray = jsonObject.getJSONArray("accounts")
                val guestAccountsArray = jsonObject.getJSONArray("guestAccounts")
                val attachmentsArray = jsonObject.getJSONArray("attachments")
                // The index is restored as stored and is not checked against the size of either
                // account list.
                val indexValue = jsonObject.getInt("selectedIndex")

                val accountList = mutableListOf<String>().apply {
                    for (i in 0 until accountsArray.length()) {
                        add(accountsArray.getString(i))
                    }
                }

                val guestAccountList = mutableListOf<String>().apply {
                    for (i in 0 until guestAccountsArray.length()) {
                        add(guestAccountsArray.getString(i))
                    }
                }

                val attachmentList = mutableListOf<IZAFeedbackAttachment>().apply {
                    for (i in 0 until attachmentsArray.length()) {
                        // Entries for which ImageAttachment.fromJsonString returns null are
                        // skipped, so the restored list can be shorter than the stored array.
                        IZAFeedbackAttachment.ImageAttachment.fromJsonString(attachmentsArray.getString(i))?.let { add(it) }
                    }
                }
                IZFeedbackState(
                    feedbackMessage = msg,
                    accounts = accountList,
                    guestAccounts = guestAccountList,
                    selectedIndex = indexValue,
                    isLogsEnabled = isLogsEnabled,
                    isDiagnosticsEnabled = isDiagnosticsEnabled,
                    attachments = attachmentList
                )
            }.getOrThrow()
        }
    }
}
