/*
 * Screen-level view model for favourites that adds nothing to BaseViewModel.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import com.zoho.assist.base.BaseViewModel

class FavouriteViewModel(application: Application) : BaseViewModel(application) {

}
