/*
 * Declares an empty view model whose behaviour all comes from BaseViewModel.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import com.zoho.assist.base.BaseViewModel

class SessionViewModel(application: Application) : BaseViewModel(application) {



}
