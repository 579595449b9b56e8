/*
 * Attaches the shake detector to the device accelerometer at the normal sampling rate when
 * shake-for-feedback is on, and detaches it on request. The SensorManager is fetched lazily and
 * kept, so unregisterListener detaches from that same instance. If no manager was ever fetched,
 * unregisterListener only logs.
 */
package com.zoho.apptics.feedback

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import com.zoho.apptics.DebugLogger

internal class IZAShakeFeedbackManager internal constructor(
    val context: Context,
    private val shakeDetector: IZAShakeDetector
) {
    private var sensorManager: SensorManager? = null
    fun registerListener() {
        if (AppticsFeedback.isShakeForFeedbackEnabled) {
            if (sensorManager == null) {
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            sensorManager!!.registerListener(
                shakeDetector, sensorManager!!.getDefaultSensor(
                    Sensor.TYPE_ACCELEROMETER
                ), SensorManager.
                SENSOR_DELAY_NORMAL)
            DebugLogger.debug("AppticsFeedback - Registered SensorManager.")
        }
    }

    fun unregisterListener() {
        sensorManager?.unregisterListener(shakeDetector)
        DebugLogger.debug("AppticsFeedback - Unregistered SensorManager.")
    }
}
