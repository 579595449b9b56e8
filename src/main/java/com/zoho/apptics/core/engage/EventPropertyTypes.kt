package com.zoho.apptics.core.engage

/**
 * The kind of an event property's value; getDataType is the name sent in the property types of an
 * event. Values that are none of the first three are sent as their text, typed as STRING.
 */
enum class EventPropertyTypes(private val dataType: String) {
    STRING("string"),
    NUMBER("number"),
    BOOLEAN("boolean"),
    OTHER("other");

    fun getDataType(): String = dataType
}
