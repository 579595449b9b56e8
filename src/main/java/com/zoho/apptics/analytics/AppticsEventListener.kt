package com.zoho.apptics.analytics

/**
 * Told of every event added through AppticsEvents (AppticsEvents.addListener), before the event is
 * registered.
 */
interface AppticsEventListener {
    fun onAddEvent(eventData: String, eventGroup: String)
}
