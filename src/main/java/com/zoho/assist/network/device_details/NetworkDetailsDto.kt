/*
 * Holds a device's subnet mask and DHCP server as nullable strings, parsed by Gson from the
 * annotated JSON keys and parcelable for passing between Android components.
 */
package com.zoho.assist.network.device_details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class NetworkDetailsDto(
    @SerializedName("subnet_mask")
    var subnetMask: String? = null,
    @SerializedName("dhcp_server")
    var dhcpServer: String? = null
):BaseModel,Parcelable {

    /**
     * Order matters: subnetMask is written first and dhcpServer second, and createFromParcel reads
     * them back by position in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subnetMask)
        parcel.writeString(dhcpServer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where the Android Parcelable machinery expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkDetailsDto> = object : Parcelable.Creator<NetworkDetailsDto> {
            override fun createFromParcel(parcel: Parcel): NetworkDetailsDto {
                return NetworkDetailsDto(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NetworkDetailsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
