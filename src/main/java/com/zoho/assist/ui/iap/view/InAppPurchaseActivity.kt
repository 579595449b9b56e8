/*
 * Shows the in-app purchase step of onboarding. onCreate attaches two InsetsHandler listeners,
 * builds a loading dialog without showing it, and launches two independent coroutines in the
 * lifecycle scope: one runs loadPurchaseState and the other invokes a SessionStartCoroutine built
 * with this activity. Both are cancelled when the lifecycle is destroyed, and the buy button is
 * handled by PurchaseClickListener.
 */
package com.zoho.assist.ui.iap.view

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.zoho.assist.R
import com.zoho.assist.AssistApplication
import com.zoho.assist.databinding.ActivityInAppPurchaseBinding
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.utils.getProgressDialog
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.InsetsHandler
import androidx.lifecycle.coroutineScope
import unnamed.OnboardingBaseActivity
import unnamed.PurchaseClickListener
import unnamed.SessionStartCoroutine
import androidx.core.view.ViewCompat
import unnamed.loadPurchaseState

class InAppPurchaseActivity : OnboardingBaseActivity() {

    override fun getPageCount() = 33

    override fun getLayoutResId() = R.layout.activity_in_app_purchase

    override fun getNextActivityClass() = HomeActivity::class.java

    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet) || AppConfig.allowLandscapeOnPhone) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val binding = binding as ActivityInAppPurchaseBinding
        ViewCompat.setOnApplyWindowInsetsListener(binding.iapContentConstraintLayout, InsetsHandler(this, 0))
        ViewCompat.setOnApplyWindowInsetsListener(binding.iapSubscriptionPlaystoreInfo, InsetsHandler(this, 1))
        // The loading text is read through the application context's resources, not through this
        // activity's.
        loadingDialog = getProgressDialog(this, AssistApplication.getAppContext().resources.getString(R.string.remote_support_common_loading))

        this.lifecycle.coroutineScope.launch {
                loadPurchaseState()
        }
        binding.iapBuyNowButton.setOnClickListener(PurchaseClickListener(this, 0))
        // Launched separately, so this code does not wait for loadPurchaseState to finish before
        // the session coroutine starts.
        this.lifecycle.coroutineScope.launch {
                SessionStartCoroutine(
                    this@InAppPurchaseActivity,
                )()
        }
    }
}
