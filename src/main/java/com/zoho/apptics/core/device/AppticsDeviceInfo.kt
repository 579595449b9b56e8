package com.zoho.apptics.core.device

import org.json.JSONObject

/**
 * One stored state of this device and app, row of AppticsDeviceInfo. Equality and hashing use only
 * the constructor values (the device and app state), so a launch in an unchanged state compares
 * equal to the stored row; the server-assigned ids and sync flags below are left out.
 */
data class AppticsDeviceInfo(
    val uuid: String,
    val deviceModel: String,
    val deviceType: String,
    val appVersionName: String,
    val appVersionCode: String,
    val serviceProvider: String,
    val timeZone: String,
    val totalRam: String,
    val totalRom: String,
    val osVersion: String,
    val mobileResWidth: String,
    val mobileResHeight: String,
    val appticsAppVersionId: String,
    val appticsAppReleaseVersionId: String,
    val appticsPlatformId: String,
    val appticsFrameworkId: String,
    val appticsAaid: String,
    val appticsApid: String,
    val appticsMapId: String,
    val appticsRsaKey: String
) {
    var rowId: Int = 0

    /**
     * Empty until the server has registered the device.
     */
    var deviceId: String = ""
    var anonymousId: String = ""

    /**
     * -1 until the registration response has given them.
     */
    var modelId: Long = -1L
    var osVersionId: Long = -1L
    var timeZoneId: Long = -1L
    var deviceTypeId: Long = -1L

    /**
     * Set while device details are waiting to be sent, for the identified and the anonymous
     * registration respectively.
     */
    var isDirty: Boolean = false
    var isAnonDirty: Boolean = false
    var isValid: Boolean = false

    /**
     * The device details sent when registering or updating the device.
     */
    fun getDeviceRegistrationBodyJson(): JSONObject = JSONObject().apply {
        put("devicemodel", deviceModel)
        put("devicetype", deviceType)
        put("osversion", osVersion)
        put("appversion", appVersionName)
        put("appversioncode", appVersionCode)
        put("serviceprovider", serviceProvider)
        put("timezone", timeZone)
        put("ram", totalRam)
        put("rom", totalRom)
        put("resolution", "${mobileResWidth}x$mobileResHeight")
        put("appreleaseversionid", appticsAppReleaseVersionId)
        put("platformid", appticsPlatformId)
        put("aaid", appticsAaid)
    }

    /**
     * Takes the ids the server gives in its registration response. The device and anonymous ids are
     * taken only when the device has just been registered (isRegistration), not on an update.
     */
    fun updateDeviceWithDeviceRegisterResponse(dataJson: JSONObject, isRegistration: Boolean) {
        if (isRegistration) {
            dataJson.optString("deviceid").takeIf { it.isNotEmpty() }?.let { deviceId = it }
            dataJson.optString("anonymousid").takeIf { it.isNotEmpty() }?.let { anonymousId = it }
        }
        modelId = dataJson.optLong("modelid", modelId)
        osVersionId = dataJson.optLong("osversionid", osVersionId)
        timeZoneId = dataJson.optLong("timezoneid", timeZoneId)
        deviceTypeId = dataJson.optLong("devicetypeid", deviceTypeId)
        isValid = true
    }

    /**
     * The "meta" object sent with every payload: the app and device the data was collected on.
     * Null when the device has not been registered yet.
     */
    fun asMetaJson(): JSONObject? {
        if (deviceId.isEmpty() && anonymousId.isEmpty()) return null
        return JSONObject().apply {
            put("appversionid", appticsAppVersionId)
            put("appreleaseversionid", appticsAppReleaseVersionId)
            put("frameworkid", appticsFrameworkId)
            put("platformid", appticsPlatformId)
            put("modelid", modelId)
            put("osversionid", osVersionId)
            put("timezoneid", timeZoneId)
            put("devicetypeid", deviceTypeId)
            put("serviceprovider", serviceProvider)
        }
    }
}
