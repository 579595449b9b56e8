/*
 * Holds three recording settings and converts them to and from a JSON string that uses matching
 * keys.
 */
package com.zoho.apptics.core.quartz

import org.json.JSONObject

data class ZAQData(
    val workspaceName: String,
    val deptName: String,
    val transformUrl: String
) {
    fun toJsonString(): String {
        val json = JSONObject()
        json.put("workspaceName", workspaceName)
        json.put("deptName", deptName)
        json.put("transformUrl", transformUrl)
        return json.toString()
    }

    companion object {
        /**
         * A malformed string or a missing key makes JSONObject or getString throw, and runCatching
         * turns that into null rather than a partial object.
         */
        fun fromJson(data: String): ZAQData? {
            return runCatching {
                val json = JSONObject(data)
                val workspaceName = json.getString("workspaceName")
                val deptName = json.getString("deptName")
                val transformUrl = json.getString("transformUrl")

                ZAQData(
                    workspaceName = workspaceName,
                    deptName = deptName,
                    transformUrl = transformUrl
                )
            }.getOrNull()
        }
    }

    /**
     * Because this is declared in the body, it is left out of toJsonString, equals and copy, and
     * it starts as true after fromJson.
     */
    var singleAppRecordingState: Boolean = true
}
