package com.zoho.apptics.core.lifecycle

import androidx.fragment.app.Fragment

/**
 * Told when a fragment of an AppCompatActivity resumes (ON_START) or pauses (ON_STOP).
 */
interface FragmentLifeCycleListener {
    fun onLifeCycleEvent(events: FragmentLifeCycleEvents, fragment: Fragment)
}
