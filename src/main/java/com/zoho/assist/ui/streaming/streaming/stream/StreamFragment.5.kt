package com.zoho.assist.ui.streaming.streaming.stream

import android.os.Handler
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseLifeCycleFragment
import kotlinx.coroutines.launch

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(), StreamAdapter.IStreamsAdapterListener,
    NotifyUpgradeActionListener {
    companion object {
        private const val GESTURE_TOUR = "Gesture"
    }

    private var isCustomerInSession = false
    private var isGestureTourDialogShown = false

    private val items: ArrayList<BottomBarItem> = ArrayList()
    private var shouldShowRemoteControlNotAvailableDialog = true

    override fun onStart() {
        super.onStart()
        // The block is posted to the main looper and runs after onStart returns, so the keyboard
        // check below runs before it.
        Handler().post {
            if (!AssistSocket.isRemoteControlSupported()) {
                // Without remote control, the control-related bottom bar items are dropped
                items.remove(viewDataBinding.bottomAppBar.getItem(items, MenuType.TOUCH_SCREEN_GESTURE.ordinal))
                items.remove(viewDataBinding.bottomAppBar.getItem(items, MenuType.TOOLS.ordinal))
                items.remove(viewDataBinding.bottomAppBar.getItem(items, MenuType.KEYBOARD.ordinal))

                // Tablets rebuild the list through the adapter, while phones reinitialise the
                // bottom bar.
                if(StreamApplication.assistApplicationContext.resources.getBoolean(R.bool.isTablet)) {
                    setAdapterAndLayoutManager(items)
                } else if(this.isCustomerInSession) {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.initialize(items, childFragmentManager, bottomBarOpenItemDisplayCount-1)
                    }
                } else {
                    if (isAdded && activity != null) {
                        viewDataBinding.bottomAppBar.initialize(items, childFragmentManager, 0)
                    }
                }

                viewDataBinding.localMousePointer.visibility = View.GONE
                // The notice appears at most once per fragment instance, and never once remote
                // control has been reported as supported.
                if (shouldShowRemoteControlNotAvailableDialog) {
                    lifecycleScope.launch {
                        showRemoteControlNotAvailableDialog(this@StreamFragment)
                    }
                    viewModel.setRequestControlResponsePending(false)
                    shouldShowRemoteControlNotAvailableDialog = false
                }
            } else shouldShowRemoteControlNotAvailableDialog = false
        }
        if(this.isKeyboardConnected()){
            viewDataBinding.dummyEdittext.clearFocus()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An attached tour dialog is dismissed and shown again under the same tag after a
        // configuration change.
        if(gestureTourDialog.isAdded) {
            gestureTourDialog.dismiss()
            gestureTourDialog.show(childFragmentManager, GESTURE_TOUR)
        }
        if(this.isKeyboardConnected()){
            viewDataBinding.dummyEdittext.clearFocus()
        }
    }

    private fun isKeyboardConnected() : Boolean {
        return resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY
    }

    fun checkDeviceAndShowGestureTour() {
        // The preference is stored as a string, so a missing value falls back to "false" and the
        // tour is still eligible.
        if (getFromPreference(activity, "gesture_tour_ended", "false").toBoolean()) return
        // A null agent participant does not match either OS check, so the tour can still be shown.
        if(viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.ANDROID) return
        if(viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.IPAD) return
        if(StreamActivity.isUserSharingConfirmationPending()) return
        if (isGestureTourDialogShown) return
        // Any attached instance is dismissed first, so the dialog is never added twice.
        if(gestureTourDialog.isAdded) gestureTourDialog.dismiss()
        if(isAdded && activity != null) gestureTourDialog.show(childFragmentManager, GESTURE_TOUR)
        // This is set even when the fragment is not added, so the tour is not attempted again.
        isGestureTourDialogShown = true
    }

}
