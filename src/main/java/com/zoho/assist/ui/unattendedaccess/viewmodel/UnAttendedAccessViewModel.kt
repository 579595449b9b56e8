/*
 * Declares a view model with no members of its own; all behaviour comes from HomeViewModel.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application

import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel

class UnAttendedAccessViewModel(application: Application) : HomeViewModel(application) {

}
