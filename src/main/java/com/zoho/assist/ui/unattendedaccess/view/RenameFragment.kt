/*
 * Bottom-sheet dialog for renaming a computer. showRename displays it and stores the callbacks and
 * current name, and onViewCreated puts that name into the text field, moves the cursor to its end
 * and focuses the field. Tapping rename passes the field's text to the click listener and
 * dismisses the sheet. Hiding the keyboard after it has once been shown also dismisses it. Every
 * dismissal calls the touch-outside listener with true.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zoho.asissttechnician.util.toggleKeyboard
import com.zoho.assist.R
import com.zoho.assist.databinding.ComputerRenameBinding
import com.zoho.assist.extensions.onKeyboardListener
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import android.content.DialogInterface

class RenameFragment : BottomSheetDialogBaseFragment<ComputerRenameBinding, ComputersListViewModel>() {
    /**
     * Put into the text field when the view is created; null leaves the field empty and puts the
     * cursor at 0.
     */
    var existingName: String?=null
    private var clickListener: ((String) -> Unit)?=null
    /**
     * Becomes true the first time the keyboard is reported visible and is never reset, so hiding
     * the keyboard dismisses the sheet only after it has appeared once.
     */
    var isKeyboardOpened= false

    // Whether the sheet's height should match its parent's height.
    override var shouldMatchParentHeight = false

    private var touchOutsideListener: ((Boolean) -> Unit)? = null

    override val viewModelClass: Class<ComputersListViewModel> = ComputersListViewModel::class.java

    fun getClickListener(): ((String) -> Unit)?{
        return clickListener
    }
    fun setClickListener(clickListener: ((String) -> Unit)?){
        this.clickListener=clickListener
    }

    fun getTouchOutsideListener(): ((Boolean) -> Unit)? {
        return touchOutsideListener
    }
    fun setTouchOutsideListener(touchOutsideListener: ((Boolean) -> Unit)?) {
        this.touchOutsideListener = touchOutsideListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.renameText.setText(existingName)
        viewDataBinding.rename.setOnClickListener {
            clickListener?.invoke(viewDataBinding.renameText.text.toString())
            dismiss()
        }
        viewDataBinding.renameText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity?.toggleKeyboard()
            }
        }
        // Deferred with post so selection and focus run after the view is set up; for an existing
        // name "PC1" the cursor lands at index 3.
        viewDataBinding.renameText.post {
            viewDataBinding.renameText.also {
                it.setSelection(existingName?.length ?: 0)
                viewDataBinding.renameText.requestFocus()
            }
        }

        // Dismiss once the keyboard, having been shown, is hidden while the field has focus
        viewDataBinding.root.onKeyboardListener { isKeyboardVisible ->
            if (viewDataBinding.renameText.hasFocus() && !isKeyboardVisible && isKeyboardOpened){
                dismiss()
            }
            if (isKeyboardVisible){
                isKeyboardOpened = true
            }
        }
    }

    override val layoutId get() = R.layout.computer_rename

    override val bindingVariable get() = 46

    fun showRename(manager: FragmentManager?, listener:(String) -> Unit, touchOutListener:(Boolean) -> Unit, name:String?){
        manager?.let {
            show(it, "Rename Computer")
        }
        // These are assigned after show(), which still works because show commits its transaction
        // asynchronously and onViewCreated reads existingName later; a null manager skips showing
        // but still stores the values.
        clickListener=listener
        touchOutsideListener = touchOutListener
        existingName = name
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        touchOutsideListener?.let { it.invoke(true) }
    }
}
