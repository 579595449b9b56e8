/*
 * Adds the fragment as a screen in the in-app rating tracker on every fragment lifecycle event it
 * receives, without filtering by event type, unlike the activity listener.
 */
package com.zoho.apptics.rateus

import androidx.fragment.app.Fragment

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleEvents
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener

internal class AppticsInAppRatingsFragmentLifeCycle:FragmentLifeCycleListener{
    override fun onLifeCycleEvent(events: FragmentLifeCycleEvents, fragment: Fragment) {
        fragment.javaClass.canonicalName?.let {
            DebugLogger.debug("AppticsRatings- The $it  screen has been added to the in-app rating listener." )
            AppticsInAppRatings.addScreen(it)
        }
    }
}
