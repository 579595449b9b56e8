/*
 * Routes a screenshot request through askGDPRConfirmation, with a follow-up that takes the
 * screenshot.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.ui.streaming.model.Feature

internal class SetupBottomBarScreenshotConsent(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        // The confirmation flag is true only when the setting equals 1 and consent is unapproved,
        // and null settings give false.
        streamFragment.askGDPRConfirmation(
            Feature.SCREEN_SHOT,
            streamFragment.viewModel.agentSettings?.confirmationNeededForScreenShot == 1 && !streamFragment.viewModel.isScreenshotConsentAlreadyApproved,
            SetupBottomBarTakeScreenshot(streamFragment)
        )
    }
}
