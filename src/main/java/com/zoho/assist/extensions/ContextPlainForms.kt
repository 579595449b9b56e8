@file:JvmName("ContextPlainForms")

package com.zoho.assist.extensions

import android.content.Context
import android.os.Environment
import android.view.View
import java.io.File

// Plain forms of the Context extensions in ExtensionsKt.kt, for the callers that pass the context
// as the first argument (the form Java sees); each hands off to the extension form.

fun areNotificationsEnabled(context: Context): Boolean = context.areNotificationsEnabled()

fun sendBroadcastToHandleEvent(context: Context?, event: String, broadcastIntentAction: String) =
    context.sendBroadcastToHandleEvent(event, broadcastIntentAction)

/**
 * Where screenshots saved on the device go before Android Q (from Q on they are written through
 * MediaStore under Downloads): the shared Downloads folder.
 */
val storageLocation: File
    get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

fun copyToClipBoard(text: String, context: Context?, label: String) = text.copyToClipBoard(context, label)

fun copyToClipBoard(text: String, context: Context) = text.copyToClipBoard(context)

fun convertDpToPixel(dp: Float, context: Context?): Float = dp.convertDpToPixel(context)

fun showErrorDialog(context: Context?, title: String, message: String, positiveActionText: String) =
    context.showErrorDialog(title, message, positiveActionText)

fun preventMultipleClicks(view: View?) = view.preventMultipleClicks()
