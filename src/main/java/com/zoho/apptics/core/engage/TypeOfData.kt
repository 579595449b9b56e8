/*
 * Describes an event property type, with optional per-key property types.
 */
package com.zoho.apptics.core.engage

data class TypeOfData(val eventPropertyTypes: EventPropertyTypes, val keys: Map<String, EventPropertyTypes>? = null)
