package com.zoho.assist.ui.streaming.streaming.stream

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies license type updates to the view model and hides the session end notice
 * once the license is no longer FREE, TRIAL or AUTH.
 */
internal class LicenseTypeCollector(private val fragment: StreamFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // With a null license the assignment is skipped.
        fragment.viewModel.license?.licenseType = value
        fragment.viewModel.inAppPurchaselicenseType = value
        // A null license or license type passes this check, so the notice is hidden and
        // onLicenseUpgraded still runs.
        if (fragment.viewModel.license?.licenseType != "FREE" && fragment.viewModel.license?.licenseType != "TRIAL" && fragment.viewModel.license?.licenseType != "AUTH") {
            fragment.viewDataBinding.sessionEndNotificationView.visibility = View.GONE
            fragment.viewDataBinding.iapSessionEndExpandArrow.visibility = View.GONE

            fragment.viewModel.onLicenseUpgraded()
        }
    }
}
