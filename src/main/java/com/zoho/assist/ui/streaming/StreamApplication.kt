/*
 * Provides an abstract application base that publishes itself as a process-wide context on
 * creation and keeps mutable feature flags, limits and event flows in its companion for other code
 * to read and change. onCreate must run before anything reads assistApplicationContext, because
 * that property is lateinit. Subclasses supply notes navigation and may override API error
 * handling.
 */
package com.zoho.assist.ui.streaming

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.multidex.MultiDexApplication
import com.zoho.assist.model.base.SignUpPageType
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class StreamApplication : MultiDexApplication() {
    companion object {
        /**
         * The JVM getter is renamed because it would otherwise have the same JVM signature as the
         * explicit getAssistApplicationContext() below.
         */
        @get:JvmName("assistApplicationContextValue")
        lateinit var assistApplicationContext: Application

        /** The Java getter form, which the legacy screens also call from Kotlin. */
        @JvmStatic
        fun getAssistApplicationContext(): Application = assistApplicationContext
        var shouldEnableScreenShotFeatureV2 = false
        var shouldEnableNotesFeature = true
        var sessionNotesCharacterLimit = 2000
        var sessionNotesCharacterWarningLimit = 100
        var shouldEnableSwitchOrganisationFeature = true
        var shouldEnableSetDefaultOrganisationFeature = true
        /**
         * These flows keep no replay or buffer, so a value emitted while nobody collects is
         * dropped, and emit suspends until every active collector has taken it.
         */
        val subscriptionCompletedMutableFlow = MutableSharedFlow<String>()
        val subscriptionUpgradeClickMutableFlow = MutableSharedFlow<Unit>()
        var customSignUpType: SignUpPageType = SignUpPageType.MODE_3
        var numberOfSessionForFeedbackRC = 0
        var numberOfFeedbackHaveToShowRC = 0
        var durationForLongSessionCountRC = 0
        var shouldShowEmojiFeedback = false
        var isAppRunningOnChromebook = false
        var shouldEnableInAppPurchase = true
        var freeSessionEndBannerDuration = 10
        var freeSessionEndHighlightedTime = 2
        var maxFreeSessionDuration = 30
    }
    override fun onCreate() {
        super.onCreate()
        assistApplicationContext = this
        val packageManager = packageManager
        // A null packageManager leaves the Chromebook flag false instead of failing.
        isAppRunningOnChromebook = packageManager?.hasSystemFeature("org.chromium.arc.device_management") ?: false
    }

    /**
     * The default does nothing and never calls handleCommonError; an overriding subclass decides
     * whether and when it runs.
     */
    open fun handleAPIError(throwable: Throwable, activity: Activity?, handleCommonError: () -> Unit) {}
    abstract fun openNotesFragment(fragmentManager: FragmentManager, isSessionSummary: Boolean, sysId: Long, callFrom: String)
}
