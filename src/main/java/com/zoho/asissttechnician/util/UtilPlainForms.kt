@file:JvmName("UtilPlainForms")

package com.zoho.asissttechnician.util

import android.app.Activity
import android.view.View
import com.zoho.asissttechnician.model.LicensePermissions

// Plain forms of extensions in ExtensionsKt.kt, for the callers that pass the receiver as the
// first argument (the form Java sees); each hands off to the extension.

fun hasFeature(permissions: LicensePermissions, featureString: String): Boolean = permissions.hasFeature(featureString)

fun hideKeyboard(activity: Activity?) { activity?.hideKeyboard() }

fun hideKeyboardExplicit(view: View?) { view?.hideKeyboardExplicit() }

fun logInfo(message: Any?, logTag: String) = message.logInfo(logTag)
