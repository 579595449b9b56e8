package com.zoho.assist.app.mobile

import android.content.pm.PackageManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Picture-in-picture: in a live session, with the setting on (its default) on a device that supports
 * it, Back moves the session into a small window instead of ending it.
 */
@RunWith(RobolectricTestRunner::class)
class PictureInPictureTest : GatewayHost() {
    @Test
    fun backMovesLiveSessionToPictureInPicture() {
        val activity = openSession("123456789").get()
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)

        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue("session not in picture-in-picture", activity.isInPictureInPictureMode)
        assertTrue("Back ended the session", !activity.isFinishing)
    }
}
