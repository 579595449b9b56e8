package com.zoho.apptics.analytics

/**
 * A predefined Apptics event: the constants of the DefinedEvent enums carry their event name and
 * group, and AppticsEvents.addEvent(definedEvent) registers them as they are.
 */
interface DefinedEventOperator {
    val group: String
    val event: String
}
