/*
 * ViewModel for the guided tour screen, adding nothing to BaseViewModel.
 */
package com.zoho.assist.ui.guidedtour.viewmodel

import android.app.Application

import com.zoho.assist.base.BaseViewModel

class GuidedTourViewModel(appContext: Application) : BaseViewModel(appContext)
