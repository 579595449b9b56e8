/*
 * Adds nothing to BaseViewModel; it is open, so subclasses can build on it.
 */
package com.zoho.assist.ui.homescreen.viewmodel

import android.app.Application
import com.zoho.assist.base.BaseViewModel

open class EmailVerificationViewModel(application: Application) : BaseViewModel(application) {

}
