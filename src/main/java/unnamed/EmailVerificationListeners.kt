package unnamed

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.assist.R
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity
import com.zoho.assist.ui.settings.view.WebviewActivity

/**
 * Kind 2: the "support document" link of the email verification text opens the help page (the one
 * the current app's verification screen links to) in the app's web screen.
 */
class ClickSpan(private val activity: EmailVerificationActivity, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            2 -> WebviewActivity.openWebIntent(activity, activity.getString(R.string.app_iap_please_support_document), "https://help.vendor.example/help")
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/**
 * The email verification screen's buttons: kind 0, the up button, and kind 1, skip, leave the
 * screen unverified; kind 2, verify, runs the sign-in SDK's email verification for the signed-in
 * user and, once it completes, leaves with RESULT_OK, so the screen that opened it goes on.
 */
class EmailClickListener(private val activity: EmailVerificationActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> activity.finish()
            2 -> {
                val sdk = IAMOAuth2SDK.getInstance(activity)
                sdk.verifyEmail(sdk.getCurrentUser(), object : IAMTokenCallback() {
                    override fun onTokenFetchInitiated() {
                        activity.loadingAnimation?.visibility = View.VISIBLE
                    }

                    override fun onTokenFetchComplete(token: IAMToken) {
                        activity.loadingAnimation?.visibility = View.GONE
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    override fun onTokenFetchFailed(errorCode: IAMErrorCodes) {
                        activity.loadingAnimation?.visibility = View.GONE
                    }
                })
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
