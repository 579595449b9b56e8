/*
 * Shows a plain dialog offering restore or contact support, each button notifying the listener and
 * then dismissing the dialog.
 */
package com.zoho.assist.ui.iap.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.zoho.assist.R
import com.zoho.assist.databinding.DialogIapRestoreBinding

class IAPRestoreCustomDialog(context: Context, private val listener: IAPRestoreDialogListener) :
    Dialog(context) {

    interface IAPRestoreDialogListener {
        fun onRestoreButtonClick()
        fun onContactSupportButtonClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        val dialogView: DialogIapRestoreBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_iap_restore, null, false)
        setContentView(dialogView.root)
        // A transparent window background lets the rounded drawable on the root show its corners.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.root.setBackgroundResource(R.drawable.custom_dialog_rounded_bg)
        val params: WindowManager.LayoutParams? = window?.attributes
        // Width is 80% of the screen, e.g. 1080 px gives 864 px; height keeps the window default.
        params?.width = (context.resources.displayMetrics.widthPixels * 0.80).toInt()
        window?.attributes = params
        dialogView.btnRestore.setOnClickListener {
            listener.onRestoreButtonClick()
            dismiss()
        }
        dialogView.btnContactSupport.setOnClickListener {
            listener.onContactSupportButtonClick()
            dismiss()
        }
    }
}
