/*
 * Callback that receives the string the user picked in the spinner dialog.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

interface OnSpinnerItemClick {
    fun onClick(item: String)
}
