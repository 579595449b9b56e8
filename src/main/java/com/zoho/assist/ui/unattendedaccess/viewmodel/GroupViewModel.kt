/*
 * Declares a view model with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application

import com.zoho.assist.base.BaseViewModel

class GroupViewModel(application: Application) : BaseViewModel(application) {

}
