package com.zoho.assist.utils

import android.app.Activity
import android.widget.Toast
import com.zoho.assist.network.iam.IamUtils
import com.zoho.base.R
import com.zoho.base.ResponseOauthError

/**
 * Common handling of a failed request's throwable (ResponseState.ResponseError): a refused OAuth
 * token tells the user and signs them out, as IamUtils does when a token fetch fails; every other
 * error is left to the caller's handleCommonError.
 */
fun handleError(throwable: Throwable, activity: Activity?, handleCommonError: () -> Unit) {
    if (throwable is ResponseOauthError) {
        activity?.let {
            Toast.makeText(it, it.getString(R.string.app_oauth_error_invalid_oauthtoken_error), Toast.LENGTH_SHORT).show()
        }
        IamUtils.logoutCurrentUser { }
    } else {
        handleCommonError()
    }
}

/** The receiver form: `throwable.handleError(activity) { ... }`. */
@JvmName("handleErrorOf")
fun Throwable.handleError(activity: Activity?, handleCommonError: () -> Unit) =
    handleError(this, activity, handleCommonError)
