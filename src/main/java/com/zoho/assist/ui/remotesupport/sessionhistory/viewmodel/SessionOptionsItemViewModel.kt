/*
 * Wraps one options-dialog item for binding. The icon and title are read straight from the item,
 * and a click hands that same item to moreClickListener, which does nothing while unset.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionOptionsDialogFragment

class SessionOptionsItemViewModel(val sessionOptionsItem: SessionOptionsDialogFragment.SessionListingOptionsItem,  application: Application): BaseViewModel(application) {
    var moreClickListener : ((SessionOptionsDialogFragment.SessionListingOptionsItem)-> Unit?)? = null

    fun getItemIcon(): Int {
        return sessionOptionsItem.imageRes
    }

    fun getItemName(): String? {
        return sessionOptionsItem.imageTitle
    }

    fun onMoreItemClicked(){
        moreClickListener?.invoke(sessionOptionsItem)
    }

}
