/*
 * Pairs group and event names, with value equality for map keys.
 */
package com.zoho.apptics.rateus

internal data class EventGroupInfo(val groupName : String, val eventName : String)
