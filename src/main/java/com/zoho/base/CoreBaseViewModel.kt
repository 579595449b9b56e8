package com.zoho.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Root of the legacy app's view models: an AndroidViewModel that keeps its application as `app`
 * for string and resource look-ups.
 */
open class CoreBaseViewModel(@get:JvmName("appValue") val app: Application) : AndroidViewModel(app) {
    /** The Java getter form, which legacy view models also call from Kotlin. */
    fun getApp(): Application = app
}
