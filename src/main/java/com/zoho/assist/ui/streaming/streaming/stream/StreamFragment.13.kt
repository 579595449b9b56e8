package com.zoho.assist.ui.streaming.streaming.stream

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.service.PictureInPictureHeadServiceImpl
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseLifeCycleFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(),
  StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener {

    private lateinit var isDialogShowing : MutableStateFlow<Boolean>
    private lateinit var startIAPLauncher : ActivityResultLauncher<Intent>

    private suspend fun sessionCountDialog() {
        // The inner collector restarts whenever the session count emits, so each new count is
        // compared against the latest maximum.
        viewModel.currentSessionCount.collectLatest { sessionCount ->
            viewModel.maxSessionCount.collectLatest { maxSessionCount ->
                if (sessionCount > maxSessionCount) {
                    // The flag stops a second dialog from stacking while both flows keep emitting
                    // values above the limit.
                    if (!isActivitysessionCountDialogShowing) {
                        isActivitysessionCountDialogShowing = true
                        StreamActivity.currentInstance?.let { context ->
                            showDialog(
                                context = context,
                                title = getString(R.string.remote_session_dialog_title___),
                                message = String.format(
                                    getString(if (isSuperAdmin()) R.string.assist_remote_session_limit_exceeded_admin else R.string.assist_remote_session_limit_exceeded),
                                    maxSessionCount
                                ),
                                isCancellable = isSuperAdmin(),
                                positiveButtonAction = {
                                    positiveActionInDialogClick(
                                        isSuperAdmin(),
                                        context,
                                        withUpgradeAction = this@StreamFragment::upgradeActionInIAP
                                    )
                                },
                                negativeButtonAction = {
                                    if (isSuperAdmin()) {
                                        // For super admins the negative button is the Upgrade
                                        // action, so it opens in-app purchase instead of closing.
                                        upgradeActionInIAP {
                                            setIsUpgradeAction(true)
                                            // Marks this purchase as coming from the session
                                            // limit; the timeout and notify paths pass false.
                                            setFromSessionCount(true)
                                            val intent = Intent()
                                            // The target activity is resolved by name at runtime,
                                            // so renaming it breaks this launch without a compile
                                            // error.
                                            intent.setClassName(
                                                (context as StreamActivity).applicationContext,
                                                "com.zoho.assist.ui.iap.view.InAppPurchaseActivity"
                                            )
                                            startIAPLauncher.launch(intent)
                                        }
                                        // If no validation time is stored, the default is the
                                        // current time, so the elapsed time is about 0 and the
                                        // check below is skipped. Example: last check 45 000 ms
                                        // ago gives 45000 < 60000, so no revalidation.
                                        val elapsedSinceLastCheck: Long =
                                            System.currentTimeMillis() -
                                                    PrivatePreference.getPreferenceValue(context.applicationContext)
                                                        .getLong(
                                                            PrivatePreference.LAST_SESSION_VALIDATE_TIME_PREFERENCE,
                                                            System.currentTimeMillis()
                                                        )
                                        // 60000 ms limits session revalidation to at most once per
                                        // minute.
                                        if (elapsedSinceLastCheck >= 60000) {
                                            setIsUpgradeAction(true)
                                            viewModel.sessionValidate(true)

                                            // The upgrade flag is set only around the validation
                                            // call.
                                            setIsUpgradeAction(false)
                                        }
                                        // Only the admin path clears the flag; non-admins close
                                        // the activity instead.
                                        isActivitysessionCountDialogShowing = false
                                    } else (context as StreamActivity).finish()
                                },
                                negativeButtonText = if (isSuperAdmin()) getString(R.string.common_upgrade) else getString(
                                    R.string.ok
                                ),
                                positiveButtonText = if (isSuperAdmin()) getString(R.string.assist_later) else getString(
                                    R.string.common_cancel
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showTimeoutDialog() {
        activity?.lifecycleScope?.launch {
            // A null license makes every comparison false, so no dialog is shown. An existing
            // in-app purchase license also suppresses it.
            if ((viewModel.license?.licenseType == "AUTH" || viewModel.license?.licenseType == "TRIAL" || viewModel.license?.licenseType == "FREE") && viewModel.inAppPurchaselicenseType == null
            ) {
                // In this method only the negative button clears this flag; Upgrade leaves it set.
                isDialogShowing.value = true
                activity?.let { context ->
                    showDialog(
                        context = context,
                        title = getString(R.string.remote_support_common_timeOut),
                        message = if (isSuperAdmin()) String.format(
                            getString(R.string.free_session),
                            StreamApplication.maxFreeSessionDuration
                        ) else String.format(
                            getString(R.string.remote_support_freePlanInfo_non_admin),
                            StreamApplication.maxFreeSessionDuration
                        ),
                        isCancellable = isSuperAdmin(),
                        positiveButtonAction = {
                            upgradeActionInIAP {
                                val intent = Intent()
                                intent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                                // False tells the purchase flow that it did not start from the
                                // session-count limit.
                                setFromSessionCount(false)
                                startIAPLauncher.launch(intent)
                            }
                        },
                        negativeButtonAction = {
                            isDialogShowing.value = false
                        },
                        positiveButtonText = if (isSuperAdmin()) getString(R.string.remote_support_common_upgrade) else getString(
                            R.string.remote_support_common_ok
                        ),
                        negativeButtonText = getString(R.string.later),
                        onDialogDismiss = null,
                    )
                }
            }
        }
    }

    /**
     * Opens the same purchase screen as the timeout dialog, without the session-count marker.
     */
    override fun notifyUpgradeAction() {
        upgradeActionInIAP {
            val intent = Intent()
            intent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
            setFromSessionCount(false)
            startIAPLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * Held in the companion, so all fragment instances and the static service helpers share
         * one renderer.
         */
        private var renderer: ScreenShareRenderer? = null
        fun getRenderer(): ScreenShareRenderer? {
            return renderer
        }

        fun setRenderer(renderer: ScreenShareRenderer?) {
            this.renderer = renderer
        }
        fun startFloatingWidgetService() {
            // The preference is stored as a string, so only the exact text "true" enables the
            // floating widget. It also needs a renderer that is currently shown.
            if (getRenderer()?.isShown == true && getFromPreference(
                    StreamApplication.assistApplicationContext, "isPipEnabled", "false"
                ) == "true"
            ) {
                val service = Intent(
                    StreamApplication.assistApplicationContext,
                    PictureInPictureHeadServiceImpl::class.java
                )
                StreamApplication.assistApplicationContext.startService(service)
            }
        }

        fun stopFloatingWidgetService() {
            // Unlike start, this ignores the renderer state, so the service is stopped whenever
            // picture-in-picture is enabled.
            if (getFromPreference(
                    StreamApplication.assistApplicationContext, "isPipEnabled", "false"
                ) == "true"
            ) {
                val service = Intent(
                    StreamApplication.assistApplicationContext,
                    PictureInPictureHeadServiceImpl::class.java
                )
                StreamApplication.assistApplicationContext.stopService(service)
            }
        }

        /**
         * Factory method to create a new [StreamFragment].
         *
         * @return A new [StreamFragment] instance.
         */
        @JvmStatic
        fun newInstance() :StreamFragment {
            return StreamFragment()
        }
    }
}
