/*
 * Screen-level view model for history that adds nothing to BaseViewModel.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import com.zoho.assist.base.BaseViewModel

class HistoryViewModel(application: Application) : BaseViewModel(application) {
}
