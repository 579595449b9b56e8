package com.zoho.apptics.analytics

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Manages the addition of custom events to Apptics Analytics.
 *
 * An event represents a specific user interaction with your application, such as a button click or progression to a new screen.
 * Optionally, you can include custom event properties in JSON format to capture additional details about the event.
 *
 * Note:
 * - Event names and groups must start with a letter and can include letters, numbers, and underscores.
 * - They must not start with "ap_" and can be up to 100 characters long.
 */
object AppticsEvents {

    // region Constants and Variables

    /** List of event listeners */
    internal var listeners: CopyOnWriteArrayList<AppticsEventListener> = CopyOnWriteArrayList()

    // endregion

    // region Public Methods

    /**
     * Adds an event without custom properties.
     * @param event Name of the event.
     * @param group Group name of the event.
     */
    fun addEvent(event: String, group: String) = addEvent(event, group, null)

    /**
     * Adds an event with custom properties provided in a map.
     * @param event Name of the event.
     * @param group Group name of the event.
     * @param customProperty Map with any number of primitive data (String, Int, Float, Boolean, Double, Long) or null values.
     */
    fun addEvent(event: String, group: String, customProperty: HashMap<String, Any?>) {
        // org.json drops a key whose value is null, so a map of only nulls yields an empty object.
        // The event is then registered without properties.
        val jsonObject = JSONObject()
        customProperty.entries.forEach {
            jsonObject.put(it.key, it.value)
        }
        addEvent(event, group, jsonObject)
    }

    /**
     * Adds an event with custom properties provided in a map.
     * @param group A "-" concatenated string with event name and event group.
     * @param customProperty Map with any number of primitive data (String, Int, Float, Boolean, Double, Long) or null values.
     */
    fun addEvent(group: String, customProperty: HashMap<String, Any?>) {
        // The same null dropping applies here, and the event name and group are parsed from group.
        val jsonObject = JSONObject()
        customProperty.entries.forEach {
            jsonObject.put(it.key, it.value)
        }
        addEvent(group, jsonObject)
    }

    /**
     * Adds an event with custom properties provided in a JSONObject.
     * @param eventName A "-" concatenated string with event name and event group.
     * @param eventCustomProperty A valid [JSONObject].
     */
    @JvmOverloads
    fun addEvent(eventName: String, eventCustomProperty: JSONObject? = null) {
        // "Login-Auth" gives event "Login" and group "Auth". "a-b-c" splits into 3 parts and is
        // rejected. "Login-" gives an empty group, which then fails the name pattern.
        if (eventName.contains("-")) {
            val eventDetails = eventName.split("-")
            if (eventDetails.size == 2) {
                addEvent(eventDetails[0], eventDetails[1], eventCustomProperty)
            } else {
                DebugLogger.error("The combination of the event and group string is invalid, resulting in a size that is not equal to 2.")
            }
        } else {
            DebugLogger.error("The combination of the event and group string is invalid.")
        }
    }

    /**
     * Adds an event with properties from the [DefinedEventOperator].
     * @param definedEvent An instance of [DefinedEventOperator] with event name and group specified.
     */
    fun addEvent(definedEvent: DefinedEventOperator) {
        // Goes straight to registration, with no reserved-prefix or name-pattern check and no
        // custom properties.
        registerEvent(definedEvent.event, definedEvent.group)
    }

    /**
     * Adds an event to the event list in the Apptics framework.
     * @param eventName The name of the event to be added.
     * @param eventGroup The group/category of the event to be added.
     * @param property A [JSONObject] representing additional properties of the event.
     * Pass this parameter as `null` if the event has no properties.
     */
    fun addEvent(eventName: String, eventGroup: String, property: JSONObject? = null) {
        // The reserved check runs first, because "ap_login" matches the name pattern and only this
        // check rejects it. Every failure is only logged, never thrown.
        if (checkForAppticsEventOrGroup(eventName, eventGroup)) {
            DebugLogger.error("Event and group names are reserved in Apptics; they cannot be used as custom events.")
        } else if (!checkEventRegex(eventName, eventGroup)) {
            DebugLogger.error("Invalid event or group name. Please provide a valid one.")
        } else if (property != null && property.length() != 0) {
            val eventWithCustomProperty = AppticsAnalytics.engagementManager.segregateCustomEventProperty(property)
            DebugLogger.debug("Event Custom Property JSON: $eventWithCustomProperty")
            registerEvent(eventName, eventGroup, eventWithCustomProperty)
        } else {
            registerEvent(eventName, eventGroup)
        }
    }

    // endregion

    // region Listener Methods

    /**
     * Adds a listener to receive notifications about user interactions that result in
     * the addition of an eventData and eventGroup.
     * @param listener User interaction events [AppticsEventListener] to be added.
     */
    fun addListener(listener: AppticsEventListener) {
        // CopyOnWriteArrayList lets listeners be added or removed while notifyListeners iterates;
        // each pass sees the list as it was when iteration began.
        listeners.add(listener)
    }

    /**
     * Removes a listener that was previously added for receiving event interaction notifications.
     * @param listener User interaction events [AppticsEventListener] to be removed.
     */
    fun removeListener(listener: AppticsEventListener) {
        // Removes only the first matching occurrence, so a listener added twice stays registered
        // once.
        listeners.remove(listener)
    }

    // endregion

    // region Private Methods

    /**
     * Notifies all listeners about the addition of a user interaction event with eventData and eventGroup.
     * @param eventData The data associated with the user interaction event.
     * @param eventGroup The group to which the event belongs.
     */
    private fun notifyListeners(eventData: String, eventGroup: String) {
        listeners.forEach {
            it.onAddEvent(eventData, eventGroup)
        }
    }

    /**
     * Registers an event with the specified event data and event group.
     *
     * This method registers the event data and event group using the [ZAnalyticsGraph.eventTracker].
     * Before registering the event, it notifies any listeners about the addition of the event.
     *
     * @param eventData The data associated with the event.
     * @param eventGroup The group to which the event belongs.
     */
    private fun registerEvent(eventData: String, eventGroup: String, eventCustomProperty: JSONObject? = null) {
        // Listeners are told before the tracker records the event. An exception from a listener
        // stops the event from being registered.
        notifyListeners(eventData, eventGroup)
        ZAnalyticsGraph.INSTANCE.eventTracker.registerEvent(eventData, eventGroup, eventCustomProperty)
    }

    /**
     * Checks if the provided event data and event group contain the reserved prefix "ap_".
     *
     * The reserved prefix "ap_" is used by Apptics and cannot be used as custom event names or group names.
     *
     * @param eventData The data associated with the event.
     * @param eventGroup The group to which the event belongs.
     * @return Returns `true` if either the event data or event group starts with the case-insensitive prefix "ap_", indicating a reserved name.
     * Otherwise, returns `false`.
     */
    private fun checkForAppticsEventOrGroup(eventData: String, eventGroup: String): Boolean {
        // The match ignores case, so "AP_Login" and "Ap_x" are reserved too.
        return (eventData.startsWith("ap_", ignoreCase = true) || eventGroup.startsWith("ap_", ignoreCase = true))
    }

    /**
     * Checks if the provided event data and event group match the specified regular expression pattern.
     *
     * The regular expression pattern requires that strings start with a letter and can be followed by letters, digits, or underscores,
     * with a maximum length of 100 characters.
     *
     * @param eventData The data associated with the event.
     * @param eventGroup The group to which the event belongs.
     * @return Returns true if both event data and event group match the pattern; otherwise, returns false.
     */
    private fun checkEventRegex(eventData: String, eventGroup: String): Boolean {
        // One letter, then up to 99 ASCII letters, digits or underscores, so the length is 1 to
        // 100. "1abc", "my-event" and a 101-character name all fail. The pattern is recompiled on
        // every call.
        val pattern: Pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{0,99}$")
        return pattern.matcher(eventData).matches() && pattern.matcher(eventGroup).matches()
    }

    // endregion

} // end of AppticsEvents object
