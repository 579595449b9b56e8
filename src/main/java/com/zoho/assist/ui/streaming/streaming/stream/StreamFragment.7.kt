package com.zoho.assist.ui.streaming.streaming.stream

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.onKeyboardListener
import com.zoho.assist.extensions.turnOffFullScreenForFragment
import com.zoho.assist.extensions.turnOnFullScreenForFragment
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.Feature
import com.zoho.assist.ui.streaming.model.quality.Quality
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.options.keyboard.ShortcutItem
import com.zoho.assist.ui.streaming.streaming.options.keyboard.SpecialKeysAdapter
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BaseLifeCycleFragment

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(), StreamAdapter.IStreamsAdapterListener,
    NotifyUpgradeActionListener {
    companion object

    private var isBottomAppBarHidden = false
    private var isBottomAppBarHiddenByDownArrow = false
    private var isInPIPMode = false
    lateinit var streamRenderViewLayoutParams: ViewGroup.MarginLayoutParams
    private var specialKeysAdapter: SpecialKeysAdapter? = null

    private fun checkForPreferredViewQualityAndSet() {
        // If no quality preference is stored, nothing changes and the current quality stays as it
        // is.
        getFromPreference(context, "preferred_view_quality")?.let { // Fetch the quality preference
            val quality = Quality.findQualityForString(it)
            Quality.setCurrentQuality(quality)
            viewModel.setCurrentQuality(quality)
            // This posts the value read back from Quality, not the local one, so observers see
            // whatever Quality holds after the set. postValue also lets this run off the main
            // thread.
            viewModel.getQualityLiveData().postValue(Quality.getCurrentQuality())
        }
    }

    /**
     * get Session Confirmation Feature Permission Feature
     * @param [feature] feature id
     * @return [String] feature permission name
     */
    private fun getSessionConfirmationFeaturePermission(feature: String?): String {
        // A null or unrecognised feature falls back to the generic "the operation" text. The four
        // known features resolve through the application context, but the fallback uses the
        // fragment's own getString, which needs the fragment to be attached.
        return when (feature) {
            Feature.FILE_TRANSFER.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_file_fileTransfer)
            }

            Feature.SCREEN_SHOT.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_screenshot)
            }

            Feature.BLACKEN_MONITOR.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_blankScreen)
            }

            Feature.DISABLE_REMOTE_INPUT.feature -> {
                StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_disableInput)
            }

            else -> {
                getString(R.string.remote_support_file_error_permission_denied_dialog_msg_the_operation)
            }
        }
    }

    /**
     * Sets the Lottie view with an animation and a message.
     *
     * It sets the animation, its size, and the message text that will be shown alongside the animation.
     *
     * @param animationId The Lottie animation to be displayed.
     * @param messageText The text to be displayed next to the animation.
     * @param showBottomBar Not used by this method.
     * @param width The desired width of the Lottie animation view in dp. Default is `300f`.
     * @param height The desired height of the Lottie animation view in dp. Default is `300f`.
     */

    private fun setLottieView(animationId: String, messageText: String, showBottomBar : Boolean, width: Float = 300F, height: Float = 300F) {
        viewDataBinding.lottieImage.setAnimation(animationId)
        // Sizes are given in dp and converted to pixels for this activity, so the 300 dp default
        // gives a different pixel size on each screen density.
        viewDataBinding.lottieImage.layoutParams = LinearLayout.LayoutParams(
            convertDpToPixel(width, activity).toInt(),
            convertDpToPixel(height, activity).toInt()
        )
        viewDataBinding.lottieText.text = messageText
        viewDataBinding.lottieImage.refreshDrawableState()
        viewDataBinding.lottieImage.playAnimation()
    }

    /**
   * Sets up the keyboard options for the stream rendering view.
   * Hides or shows the bottom app bar based on the keyboard state.
   */
    private fun setKeyboardOptions() {
        onKeyboardListener(viewDataBinding.dummyEdittext) { open ->
            if (open && viewModel.agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.ANDROID
                && viewModel.agentParticipantDetails?.os != ParticipantDetails.ParticipantOS.IPAD) {
                viewDataBinding.bottomAppBar.visibility = View.GONE
            } else if (!isInPIPMode) {
                viewDataBinding.bottomAppBar.visibility = View.VISIBLE
            }
            if (open) {

                turnOffFullScreenForFragment(this)
                viewDataBinding.bottombarDownarrow.visibility = View.GONE
                if (viewModel.specialKeysToBeHidden) {
                    viewDataBinding.keyboardFloatingLayout.visibility = View.GONE
                    // hideBottomappbar below still runs after this in both branches, so it has the
                    // last word on the bar.
                    viewDataBinding.bottomAppBar.visibility = View.VISIBLE
                } else {
                    // The render view is lifted by the action bar height while the special-keys
                    // row is shown. The fallback is used when there is no activity or action bar.
                    streamRenderViewLayoutParams.bottomMargin = activity?.actionBar?.height ?: getActionBarHeight()
                    viewDataBinding.keyboardFloatingLayout.visibility = View.VISIBLE
                }
                hideBottomappbar()
            } else {
                turnOnFullScreenForFragment(this)
                // If the down arrow hid the bar, it stays hidden on keyboard close and only the
                // margin is reset. Otherwise, a bar hidden by the keyboard is restored.
                if (isBottomAppBarHidden && isBottomAppBarHiddenByDownArrow.not()) {
                    logDebug("if isBottomAppBarHidden", "isBottomAppBarHidden")
                    showBottomappbar()
                } else if (isBottomAppBarHiddenByDownArrow) {
                    logDebug("else isBottomAppBarHidden", "isBottomAppBarHidden")
                    streamRenderViewLayoutParams.bottomMargin = 0
                }
            }
        }
        // This runs once when the listener is registered, not on every keyboard event.
        setupAdapter()
    }

    /**
     * Sets up the adapter for the RecyclerView.
     */
    fun setupAdapter() {
        viewDataBinding.shortcutsLayout.layoutManager = LinearLayoutManager(StreamApplication.getAssistApplicationContext(), LinearLayoutManager.HORIZONTAL,false)
        // The shortcut list is built from the agent's OS at this moment, so a later OS change
        // needs this to run again.
        specialKeysAdapter = SpecialKeysAdapter(generateShortcuts())
        viewDataBinding.shortcutsLayout.adapter = specialKeysAdapter
        specialKeysAdapter?.setItemSelectedCallback { item, isModifier ->
            viewModel.sendSpecialKeyEvent(item.keyValue, isModifier, item.state)
        }
    }

    /**
     * Generates a list of shortcut items.
     *
     * @return A list of shortcut items.
     */
    private fun generateShortcuts(): ArrayList<ShortcutItem> {
        // Entries built with true come first, then 22 fixed keys. That gives 25 items for Mac
        // (SHIFT, COMMAND, OPTION), 26 for Windows (SHIFT, CONTROL, ALT, WINDOWS), and 25 for any
        // other or unknown OS.
        val shortcuts = ArrayList<ShortcutItem>()
        shortcuts.add(ShortcutItem("SHIFT", true))
        // A null participant or OS takes the non-Mac branch here.
        if(this.viewModel.agentParticipantDetails?.os== ParticipantDetails.ParticipantOS.MAC) {
            shortcuts.add(ShortcutItem("COMMAND", true))
        } else {
            shortcuts.add(ShortcutItem("CONTROL", true))
        }
        if(this.viewModel.agentParticipantDetails?.os== ParticipantDetails.ParticipantOS.MAC) {
            shortcuts.add(ShortcutItem("OPTION", true))
        } else {
            shortcuts.add(ShortcutItem("ALT", true))
        }
        if(this.viewModel.agentParticipantDetails?.os== ParticipantDetails.ParticipantOS.WINDOWS) {
            shortcuts.add(ShortcutItem("WINDOWS", true))
        }
        shortcuts.add(ShortcutItem("TAB"))
        shortcuts.add(ShortcutItem("ESC"))
        shortcuts.add(ShortcutItem("HOME"))
        shortcuts.add(ShortcutItem("END"))
        shortcuts.add(ShortcutItem("LEFT"))
        shortcuts.add(ShortcutItem("RIGHT"))
        shortcuts.add(ShortcutItem("UP"))
        shortcuts.add(ShortcutItem("DOWN"))
        shortcuts.add(ShortcutItem("INSERT"))
        shortcuts.add(ShortcutItem("DELETE"))
        shortcuts.add(ShortcutItem("F1"))
        shortcuts.add(ShortcutItem("F2"))
        shortcuts.add(ShortcutItem("F3"))
        shortcuts.add(ShortcutItem("F4"))
        shortcuts.add(ShortcutItem("F5"))
        shortcuts.add(ShortcutItem("F6"))
        shortcuts.add(ShortcutItem("F7"))
        shortcuts.add(ShortcutItem("F8"))
        shortcuts.add(ShortcutItem("F9"))
        shortcuts.add(ShortcutItem("F10"))
        shortcuts.add(ShortcutItem("F11"))
        shortcuts.add(ShortcutItem("F12"))
        return shortcuts
    }

}
