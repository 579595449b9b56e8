/*
 * Holds a remote-config parameter with its default and its values for each condition.
 */
package com.zoho.apptics.remoteconfig

data class RemoteConfigParam (
    var paramID: String,
    var paramName: String,
    var defaultValue: String
) {
    var conditionsAndValues = HashMap<String, String>() // Maps condition to value
}
