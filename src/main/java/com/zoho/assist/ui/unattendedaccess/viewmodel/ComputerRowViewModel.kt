/*
 * Derives one computer row's display values from a ComputerDto: name, platform icon, status icon
 * and its visibility, connect label, and the alpha and clickability that depend on status, licence
 * features and role permissions. The row's three click handlers all call the same listener. Each
 * handler tags the event with "click", "more" or "connect", passes the computer, and runs inside
 * handleClickWithDebounceTime.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application
import android.view.View
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.extensions.handleClickWithDebounceTime
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.utils.LicenseUtil

class ComputerRowViewModel(app: Application,val computer: ComputerDto,val fromSearch:Boolean =false): BaseViewModel(app) {

    private var clickListener: ((String, ComputerDto) -> Unit)? =null

    fun getComputerName(): String?{
        return computer.displayName
    }
    fun getImageResource(): Int {
        // Null platforms, and any platform other than the five listed, fall back to the Linux
        // icon; "mac" and "ios" share the Apple icon.
        val imageId: Int = when (computer.platformDetails?.osPlatform) {
            "android" -> R.drawable.android_icon
            "ios" -> R.drawable.apple_icon
            "mac" -> R.drawable.apple_icon
            "windows" -> R.drawable.windows_icon
            "chromeos" -> R.drawable.chrome_icon
            else -> R.drawable.ic_linux
        }
        return imageId
    }
    fun getStatusColor(): Int {
        // A "waiting" device shows the online icon; a null or unrecognised status shows the
        // offline icon.
        val imageId: Int = when (computer.deviceInfo?.status) {
            "waiting", "online" -> R.drawable.online_icon
            "offline" -> R.drawable.offline_icon
            "blocked" -> R.drawable.blocked_icon
            else -> R.drawable.offline_icon
        }
        return imageId
    }

    fun getStatusVisibility(): Int {
        // Only the four known statuses show the indicator; a null status hides it.
        return if (arrayListOf("online","offline","blocked","waiting").contains(computer.deviceInfo?.status))
            View.VISIBLE
        else
            View.GONE
    }

    fun getMoreVisibility(): Int {
        // Either deployment permission shows the menu on every platform; without one, the menu is
        // hidden only for iOS and Android devices.
        return if (isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-BULK")||isUserRolePermissionGranted("SETTINGS_DEPLOYMENT-SINGLE")){
            View.VISIBLE
        } else{
            if (computer.platformDetails?.osPlatform=="ios"||computer.platformDetails?.osPlatform=="android")
                View.GONE
            else
                View.VISIBLE

        }
    }
    fun getConnectText(): String {
        val status = computer.deviceInfo?.status
        // Checked in order: "blocked" and "waiting" come first. An offline device whose
        // privateIPAddress contains "Not Connected" gets the power-on label. Every other case,
        // including a null status, gets the connect label.
        return when {
            status ==  "blocked"->
                getApp().getString(R.string.app_computer_status_blocked)
            status ==  "waiting"->
                getApp().getString(R.string.app_session_join)
            status == "offline" && computer.deviceInfo?.privateIPAddress?.contains("Not Connected") == true->
                getApp().getString(R.string.app_computer_powerOn)
            else -> getApp().getString(R.string.app_computer_connect)
        }
    }
    fun getConnectButtonClickablity(): Boolean {
        val status = computer.deviceInfo?.status
        // Offline iOS or Android rows are clickable only when the licence has WAKE_ON_LAN,
        // SETTINGS_WAKE_ON_LAN is granted and wakeOnLanStatus is true; missing licence details
        // give false. Offline rows on other platforms, and all non-blocked rows, are clickable.
        return when (status) {
           "offline" ->{
                when (computer.platformDetails?.osPlatform) {
                    "ios", "android" -> getRemoteAccessLicenceDetails()?.let { remoteAccessLicenceDetails ->
                        LicenseUtil.hasFeature(remoteAccessLicenceDetails,
                            "WAKE_ON_LAN") && isUserRolePermissionGranted(
                            "SETTINGS_WAKE_ON_LAN") && wakeOnLanStatus
                    } ?: false

                    else -> !(status == "blocked")
                }
            }
            else -> !(status == "blocked")
        }
    }
    fun getConnectButtonAlpha(): Float {

        val status = computer.deviceInfo?.status
        when (status) {

            "offline" ->{
                 // For an offline row on any platform, the same three wake-on-LAN conditions
                 // choose between 0.5 and full opacity.
                 val clickable = getRemoteAccessLicenceDetails()?.let { remoteAccessLicenceDetails ->
                    LicenseUtil.hasFeature(remoteAccessLicenceDetails,
                        "WAKE_ON_LAN") && isUserRolePermissionGranted(
                        "SETTINGS_WAKE_ON_LAN") && wakeOnLanStatus
                } ?: false
                if (!clickable)
                    return 0.5f
            }
            "blocked" ->{
                return 0.5f
            }
            else ->{

            }
        }
        return 1.0f
    }

    fun getDeviceNameAlpha(): Float {

        val status = computer.deviceInfo?.status
        when (status) {

            "offline" ->{
                // Unlike the connect button, wakeOnLanStatus is not checked here, so the licence
                // feature plus the permission is enough for full opacity.
                val clickable = getRemoteAccessLicenceDetails()?.let { remoteAccessLicenceDetails ->
                    LicenseUtil.hasFeature(remoteAccessLicenceDetails,
                        "WAKE_ON_LAN") && isUserRolePermissionGranted(
                        "SETTINGS_WAKE_ON_LAN")
                } ?: false
                if (!clickable)
                    return 0.5f
            }
            "blocked" ->{
                return 0.5f
            }
            else ->{

            }
        }
        return 1.0f
    }

    fun getClickListener(): ((String, ComputerDto) -> Unit)?{
        return clickListener
    }

    fun setClickListener(clickListener: ((String, ComputerDto) -> Unit)?){
        this.clickListener=clickListener
    }

    /**
     * The first argument tells the listener which part of the row was tapped; with no listener
     * set, the tap does nothing.
     */
    fun computerRowClicked(view: View){
        handleClickWithDebounceTime {
            getClickListener()?.invoke("click", computer)
        }
    }

    fun computerMenuClicked(view: View){
        handleClickWithDebounceTime {
            getClickListener()?.invoke("more", computer)
        }
    }

    fun connectClicked(view: View){
        handleClickWithDebounceTime {
            getClickListener()?.invoke("connect", computer)
        }
    }

}
