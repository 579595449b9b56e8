/*
 * Turns fragment lifecycle events into screen records: on start it opens a screen in ScreenTracker
 * under the fragment's simple class name and keeps the returned id, and on stop it closes that id.
 */
package com.zoho.apptics.analytics.internal

import androidx.fragment.app.Fragment
import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleEvents
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import java.util.WeakHashMap

/**
 * Tracks each started fragment as a screen under its class name, from start to stop.
 */
class AppticsFragmentLifeCycle(private val screenTracker: ScreenTracker) : FragmentLifeCycleListener {
    /**
     * Weak keys let a fragment that is gone be collected. A stop with no recorded start finds no
     * id and records nothing.
     */
    private val screenIds = WeakHashMap<Fragment, Long>()

    /**
     * Synchronized because WeakHashMap is not safe for concurrent use.
     */
    @Synchronized
    override fun onLifeCycleEvent(events: FragmentLifeCycleEvents, fragment: Fragment) {
        when (events) {
            FragmentLifeCycleEvents.ON_START -> screenIds[fragment] = screenTracker.processInScreen(fragment.javaClass.simpleName)
            FragmentLifeCycleEvents.ON_STOP -> screenIds.remove(fragment)?.let { screenTracker.processOutScreen(it) }
        }
    }
}
