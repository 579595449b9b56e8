/*
 * Callback that shows the given dialog each time it is invoked.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog

class ShowProgressDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.show()
    }
}
