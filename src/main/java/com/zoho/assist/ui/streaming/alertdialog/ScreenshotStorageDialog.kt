/*
 * Shows a non-cancelable, full-width dialog that asks whether screenshots go to the cloud or to
 * the device, then reports the choice to IScreenshotConfig and the activity's
 * StreamScreenViewModel. onCreateView inflates the binding, and onViewCreated wires the listeners
 * before setting up the buttons for the mode chosen by notToShowAgain. Each click handler calls
 * the listener and, for a storage choice, the view model, then dismisses. The listener lives in
 * the companion object, so newInstance must run before showing, and all instances share whichever
 * listener was set last. In radio-button mode, Save stays inert until the radio group's change
 * listener enables it.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.ViewModelProviders
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.ScreenshotStorageApprovalPermissionsBinding
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel

class ScreenshotStorageDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so listeners and view setup must run from
     * onViewCreated or later.
     */
    lateinit var binding: ScreenshotStorageApprovalPermissionsBinding

    /**
     * Selects between two layouts. True hides the radio group and shows the remember checkbox with
     * two relabelled buttons; false shows the radio group with Cancel and Save. Only code in this
     * class can change it.
     */
    var notToShowAgain = false
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens here rather than in onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // close icon or a button handler, and each of those notifies clickListener first.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Sets the dialog's window attributes, such as its width and height.
     */
    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the width can be forced to match the parent here while
        // the height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.screenshot_storage_approval_permissions,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before the clickable flags are set below, because
        // setOnClickListener makes a view clickable; in the opposite order Save would be clickable
        // before any radio choice.
        setupClickListeners()
        binding.cancelStorageOption.visibility = View.VISIBLE
        if(notToShowAgain) {
            binding.storageGroupParent.visibility = View.GONE
            binding.cancelStorageOption.text =
                resources.getString(R.string.remote_support_sync_to_cloud)
            binding.saveStorageOption.text =
                resources.getString(R.string.remote_support_save_to_device)
            binding.rememberMySetting.visibility = View.VISIBLE
        } else {
            binding.cancelStorageOption.text = resources.getString(R.string.cancel)
            binding.saveStorageOption.text = resources.getString(R.string.save)
            // Save is both non-clickable and greyed until the radio group's change listener sees a
            // selection and re-enables it.
            binding.saveStorageOption.isClickable = false
            binding.saveStorageOption.isFocusable = false
            binding.saveStorageOption.setTextColor(resources.getColor(R.color.grey))
            binding.storageGroupParent.visibility = View.VISIBLE
            binding.rememberMySetting.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        binding.closeIcon.setOnClickListener {
            clickListener?.onClose()
            this.dismiss()
        }
        binding.saveStorageOption.setOnClickListener {
            if(notToShowAgain) {
                // Without the remember checkbox ticked, this click does nothing and the dialog
                // stays open.
                if (binding.rememberMySetting.isChecked) {
                    viewModel?.onSyncToCloudClicked(true)
                    clickListener?.onCloudSyncMadeDefault()
                    this.dismiss()
                }
            } else {
                try {
                    // checkedRadioButtonId is -1 when nothing is selected, which matches neither
                    // button and falls through to the close branch.
                    val selectedOption = binding.storageGroup.checkedRadioButtonId
                    if (selectedOption == binding.saveToCloud.id) {
                        viewModel?.onSyncToCloudClicked(true)
                        clickListener?.onCloudSyncMadeDefault()
                        this.dismiss()
                    } else if (selectedOption == binding.saveToDevice.id) {
                        // This branch runs only when notToShowAgain is false, so the condition
                        // holds and the device choice is always passed to the view model.
                        if (!notToShowAgain || binding.rememberMySetting.isChecked)
                            viewModel?.onStoreToDeviceClicked(true)
                        clickListener?.onDeviceStorageMadeDefault()
                        this.dismiss()
                    } else {
                        clickListener?.onClose()
                        this.dismiss()
                    }
                } catch (e: Exception) {
                    clickListener?.onClose()
                    this.dismiss()
                }
            }
        }
        // In radio mode this is a plain Cancel. In the other mode it chooses device storage, and
        // it persists that choice through the view model only when the remember checkbox is
        // ticked.
        binding.cancelStorageOption.setOnClickListener {
            if(!notToShowAgain) {
                clickListener?.onClose()
                this.dismiss()
            } else {
                if (binding.rememberMySetting.isChecked)
                    viewModel?.onStoreToDeviceClicked(true)
                clickListener?.onDeviceStorageMadeDefault()
                this.dismiss()
            }
        }
        // Highlights the chosen option in the primary colour and medium font, resets the other to
        // black and regular, and turns Save on.
        binding.storageGroup.setOnCheckedChangeListener { _, id ->
            val colorPrimary = ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.colorPrimary)
            val mediumFont =  ResourcesCompat.getFont(StreamApplication.assistApplicationContext, R.font.roboto_medium)
            val regularFont =  ResourcesCompat.getFont(StreamApplication.assistApplicationContext, R.font.roboto)
            try {
                when (id) {
                    binding.saveToCloud.id -> {
                        binding.saveToCloud.setTextColor(colorPrimary)
                        binding.saveToDevice.setTextColor(Color.BLACK)
                        binding.saveToCloud.typeface = mediumFont
                        binding.saveToDevice.typeface = regularFont
                        binding.saveStorageOption.isClickable = true
                        binding.saveStorageOption.isFocusable = true
                        binding.saveStorageOption.setTextColor(resources.getColor(R.color.colorPrimary))
                    }
                    binding.saveToDevice.id -> {
                        binding.saveToDevice.setTextColor(colorPrimary)
                        binding.saveToDevice.typeface = mediumFont
                        binding.saveToCloud.setTextColor(Color.BLACK)
                        binding.saveToCloud.typeface = regularFont
                        binding.saveStorageOption.isClickable = true
                        binding.saveStorageOption.isFocusable = true
                        binding.saveStorageOption.setTextColor(resources.getColor(R.color.colorPrimary))
                    }
                    else -> {
                        clickListener?.onClose()
                        this.dismiss()
                    }
                }
            } catch (e: Exception) {
                clickListener?.onClose()
                this.dismiss()
            }
        }
    }

    var shouldMatchParentHeight = false
    val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java
    /**
     * Resolved on first access and then cached by lazy. If the activity is null at that moment,
     * the value stays null, and every viewModel?. call is skipped.
     */
    val viewModel by lazy { activity?.let { ViewModelProviders.of(it)[viewModelClass] } }

    interface IScreenshotConfig {
        fun onClose()
        fun onCloudSyncMadeDefault()
        fun onDeviceStorageMadeDefault()
    }

    companion object {
        /**
         * Held statically, so it outlives any single dialog instance and is replaced by each
         * newInstance call.
         */
        var clickListener: IScreenshotConfig? = null

        fun newInstance(listener: IScreenshotConfig): ScreenshotStorageDialog {
            val scrnShotConfigDialog = ScreenshotStorageDialog()
            clickListener = listener
            return scrnShotConfigDialog
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when a fragment with the same tag is already added, so repeated calls do
        // not stack duplicate dialogs.
        if (manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag)?.isAdded == true)
            return
        super.show(manager, tag)
    }
}
