/*
 * Holds one device's name, IP addresses and several status strings, filled by Gson from the
 * annotated JSON keys and parcelable for Android. writeToParcel writes every field as a string in
 * declaration order, and CREATOR reads them back in that same order, so both lists must change
 * together.
 */
package com.zoho.assist.network.device_details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class DeviceInfoDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("installation_status")
    var installationStatus: String? = null,
    @SerializedName("device_status")
    var deviceStatus: String? = null,
    @SerializedName("private_ip_address")
    var privateIPAddress: String? = null,
    @SerializedName("public_ip_address")
    var publicIpAddress: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("deployment_status")
    var deploymentStatus: String? = null

) : BaseModel, Parcelable {

    /**
     * Parcel.writeString accepts null, so unset fields come back as null rather than as empty
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(installationStatus)
        parcel.writeString(deviceStatus)
        parcel.writeString(privateIPAddress)
        parcel.writeString(publicIpAddress)
        parcel.writeString(status)
        parcel.writeString(deploymentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoDto> = object : Parcelable.Creator<DeviceInfoDto> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoDto {
                // The seven readString calls map by position: the first becomes name and the last
                // becomes deploymentStatus, matching the write order.
                return DeviceInfoDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeviceInfoDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
