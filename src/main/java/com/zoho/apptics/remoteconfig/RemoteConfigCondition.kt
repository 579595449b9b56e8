/*
 * Holds one remote-config condition's ID, name, parameter and criteria lists.
 */
package com.zoho.apptics.remoteconfig

data class RemoteConfigCondition (
    var conditionID: String,
    var conditionName: String
) {
    var paramUsed: String? = null
    var criterion = HashMap<String, List<String>>()
}
