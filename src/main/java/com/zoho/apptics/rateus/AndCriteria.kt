/*
 * Holds session, screen and event thresholds, keyed by name or event group, plus mutable anchor
 * state and a total score that starts at -1.
 */
package com.zoho.apptics.rateus

import java.util.ArrayList
import java.util.HashMap

internal data class AndCriteria(val sessionCriteria : HashMap<String, Int>, val screensCriteria : HashMap<String, Int>, val eventsCriteria : HashMap<EventGroupInfo, Int>, val isScoreBased: Boolean) {
    var totalScore = -1
    var isAnchorAvailable = false
    var anchorScreens : ArrayList<String> = arrayListOf()
    var anchorEventsAndGroups : HashMap<String, String> = hashMapOf()
}
