/*
 * Feeds each added analytics event into the in-app rating tracker.
 */
package com.zoho.apptics.rateus

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.AppticsEventListener

internal class AppticsInAppRatingEventListener: AppticsEventListener {
    override fun onAddEvent(eventName: String, groupName: String) {
        // EventGroupInfo takes groupName first, which is the reverse of this method's parameter
        // order.
        AppticsInAppRatings.addEvent(EventGroupInfo(groupName, eventName))
        DebugLogger.debug("AppticsRatings- The $eventName has been added to the in-app rating listener." )

    }
}
