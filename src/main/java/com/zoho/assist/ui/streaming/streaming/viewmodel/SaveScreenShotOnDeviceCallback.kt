package com.zoho.assist.ui.streaming.streaming.viewmodel

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zoho.assist.ui.streaming.R

/**
 * Save-on-device callback. Forwards to the shared [callback], then, after a
 * 1-second delay on the main thread, shows a [Toast] reporting whether the
 * screenshot was saved to device or not, based on the current value of
 * `viewModel.isSavedDevice()`.
 */
internal class SaveScreenShotOnDeviceCallback(
    private val callback: (actionScreenshotEnums: Int?, checkForSessionActive: Boolean, isFromChat: Boolean) -> Unit,
    private val viewModel: StreamScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        // The first argument is always 1 here; the second is the saved-on-device flag at the
        // moment of the call.
        callback(
            1,
            viewModel.isSavedDevice().value == true,
            false,
        )
        // isSavedDevice() is read again when the toast runs, so the message reflects the value
        // 1000 ms later, not the value passed above.
        Handler(Looper.getMainLooper()).postDelayed({
            // Uses viewModel.app as the context, so the toast needs no activity.
            Toast.makeText(
                viewModel.app,
                viewModel.app.resources.getString(
                    if (viewModel.isSavedDevice().value == true) {
                        R.string.remote_support_session_toast_ss_saved_to_device
                    } else {
                        R.string.remote_support_session_ss_not_saved
                    },
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }, 1000)
    }
}
