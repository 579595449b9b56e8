/*
 * Shows the what's-new layout in a dialog without a title bar, stretched to full screen width,
 * which its done button closes. The layout is inflated through data binding in onCreateView, and
 * the button listener is attached in onViewCreated once that binding exists. The HomeViewModel is
 * taken from the host activity, so it is shared with that activity's other screens. show skips
 * adding the dialog when one with the same tag is already added.
 */
package com.zoho.assist.ui.homescreen.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.ViewModelProviders
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentWhatsNewBinding
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel

class WhatsNewDialog : DialogFragment() {
    lateinit var binding: FragmentWhatsNewBinding
    val viewModelClass = HomeViewModel::class.java
    /**
     * Built on first access and then cached: if first read while no activity is attached, it stays
     * null.
     */
    val viewModel: HomeViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(viewModelClass)
        }
    }

    companion object {
        fun newInstance(): WhatsNewDialog {
            return WhatsNewDialog()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before the fragment's view becomes the dialog's content, since window
        // features can't be requested after that.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog's window exists, so width fills the screen while
        // height follows the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the DialogFragment places the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_whats_new,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.whatsNewDoneButton.setOnClickListener {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // No fragment under the tag, or one found but not added, lets the dialog show; only a
        // found and added one blocks it.
        if (!(manager.findFragmentByTag(tag)?.isAdded == true)) {
            super.show(manager, tag)
        }
    }
}
