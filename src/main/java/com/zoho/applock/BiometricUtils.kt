/*
 * Returns the BiometricManager canAuthenticate code and lists the two codes, none-enrolled and
 * success, that mean biometric hardware is present.
 */
package com.zoho.applock

import android.content.Context

import androidx.biometric.BiometricManager

import unnamed.CollectionUtils

class BiometricUtils {

    companion object {

        val hardwareExistsValues= CollectionUtils.listOf(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,BiometricManager.BIOMETRIC_SUCCESS)

        fun getBiometricStatus(context:Context): Int{
            return BiometricManager.from(context).canAuthenticate()
        }
    }
}
