/*
 * Handles each upgrade request state. The progress dialog is shown first. An error then dismisses
 * it and shows a toast, while success runs the action before dismissing it.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.widget.Toast

import com.zoho.assist.ui.streaming.R
import com.zoho.base.ResponseState

import okhttp3.ResponseBody

class UpgradeActionStateHandler(
    private val fragment: StreamFragment,
    private val action: () -> Unit
) {
    suspend operator fun invoke(state: ResponseState<ResponseBody>) {
        // The check keeps later states, such as success after loading, from showing the dialog a
        // second time.
        if (!fragment.progressDialog.isShowing) {
            fragment.progressDialog.show()
        }
        when (state) {
            is ResponseState.ResponseError -> {
                fragment.progressDialog.dismiss()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.app_common_error_somethingWentWrong),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is ResponseState.ResponseLoading -> {}
            is ResponseState.ResponseSuccess -> {
                action()
                fragment.progressDialog.dismiss()
            }

        }
    }
}
