package com.zoho.assist.app.mobile

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The remote device's lock state: the agent reports its device locked (ZP2 DEVICE_LOCK_STATE 1) and
 * the session may ask it to unlock; reported unlocked (0) it may not.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLockStateTest : GatewayHost() {
    @Test
    fun lockedDeviceMayBeAskedToUnlock() {
        val activity = openSession("555666777").get()
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.getSuccessParams() != null }

        gateway.sendText("ZP2 customer DEVICE_LOCK_STATE 1")
        waitFor { viewModel.canRequestUnlock() }
        assertTrue("locked device not known to the session", viewModel.canRequestUnlock())
        gateway.sendText("ZP2 customer DEVICE_LOCK_STATE 0")
        waitFor { !viewModel.canRequestUnlock() }
        assertFalse("unlocked device still taken as locked", viewModel.canRequestUnlock())
    }
}
