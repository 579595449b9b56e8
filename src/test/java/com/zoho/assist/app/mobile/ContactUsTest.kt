/*
 * Checks that the contact form's country-code field follows the phone network's country. The test
 * builds GetInTouchActivity under AssistApplication, with the Firebase messaging and legacy API
 * host shadows. It sets the telephony network country between create() and start(), then reads the
 * field once the looper is drained.
 */
package com.zoho.assist.app.mobile

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.EditText
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.ui.settings.view.GetInTouchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.firebase.ShadowFirebaseMessaging
import standins.server.ShadowLegacyApiHost

/**
 * The legacy app's contact form (settings' Contact us), opened as the settings screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = AssistApplication::class,
    shadows = [ShadowFirebaseMessaging::class, ShadowLegacyApiHost::class],
    instrumentedPackages = ["com.google.firebase.messaging"],
)
class ContactUsTest : StandInHost() {
    /** On a network in Cyprus the phone number starts with Cyprus's dial code. */
    @Test
    fun phoneNumberStartsWithTheNetworksDialCode() {
        // Only create() runs here, so the activity and its system services exist while start and
        // resume are still to come.
        val controller = Robolectric.buildActivity<GetInTouchActivity>(GetInTouchActivity::class.java).create()
        // Set before start() so the network country is in place when the later lifecycle steps
        // run.
        shadowOf(controller.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("cy")
        val activity: Activity = controller.start().resume().visible().get()
        // Runs posted main-looper work, so the field's text is settled before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("+357", activity.findViewById<EditText>(R.id.countryCodeText).text.toString())
    }
}
