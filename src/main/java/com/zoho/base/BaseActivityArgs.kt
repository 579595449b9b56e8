package com.zoho.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Launch arguments of a legacy activity: intent() builds the Intent that starts it with them. */
interface BaseActivityArgs {
    fun intent(activity: Context): Intent

    /** Starts the activity from the given context with these arguments. */
    fun launch(activity: Context) {
        activity.startActivity(intent(activity))
    }

    /** Starts the activity with the given options, e.g. a shared-element transition's bundle. */
    fun launchWithSharedElements(activity: Context, options: Bundle?) {
        activity.startActivity(intent(activity), options)
    }
}
