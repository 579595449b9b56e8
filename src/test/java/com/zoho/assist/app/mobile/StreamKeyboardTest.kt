package com.zoho.assist.app.mobile

import android.view.KeyEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A hardware keyboard in the live session: with Ctrl held, a digit reaches the customer's device
 * as that digit's key with Ctrl.
 */
@RunWith(RobolectricTestRunner::class)
class StreamKeyboardTest : GatewayHost() {
    @Test
    fun ctrlWithDigitSendsTheDigit() {
        val activity = openSession("123456791").get()
        waitFor { activity.streamViewModel().controlGranted.value }
        val before = gateway.received().size
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1))
        waitFor { gateway.received().drop(before).count { it.startsWith("K ") } >= 2 }
        val sent = gateway.received().drop(before).filter { it.startsWith("K ") }
        assertTrue("Ctrl+1 not sent as 1: $sent", sent.any { Regex("K 0x31 0 D \\d+ 2 0").matches(it) })
    }
}
