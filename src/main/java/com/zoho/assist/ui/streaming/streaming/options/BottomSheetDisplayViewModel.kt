/*
 * View model for the options bottom sheet that adds nothing to CoreBaseViewModel.
 */
package com.zoho.assist.ui.streaming.streaming.options

import android.app.Application
import com.zoho.base.CoreBaseViewModel

class BottomSheetDisplayViewModel(application: Application) : CoreBaseViewModel(application)
