package com.zoho.assist.utils

import android.app.Dialog
import android.content.Context
import com.zoho.assist.ui.streaming.CommonUtils

/** The non-cancellable progress dialog with a message, as the streaming CommonUtils builds it. */
fun getProgressDialog(hostActivityContext: Context, message: String): Dialog =
    CommonUtils.getProgressDialog(hostActivityContext, message)
