/*
 * Holds an OS platform and OS name that Gson fills from the os_platform and os_name keys. @Keep
 * keeps the names for reflection, and Parcelable lets the object pass between Android components.
 */
package com.zoho.assist.network.device_details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class PlatformDetailsDto(
    @SerializedName("os_platform")
    var osPlatform: String? = null,
    @SerializedName("os_name")
    var osName: String? = null
): BaseModel, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the two nullable strings in a fixed order, so any new field must be added here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(osPlatform)
        dest.writeString(osName)
    }

    companion object {
        // Reads the fields in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformDetailsDto> = object : Parcelable.Creator<PlatformDetailsDto> {
            override fun createFromParcel(parcel: Parcel): PlatformDetailsDto =
                PlatformDetailsDto(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PlatformDetailsDto?> = arrayOfNulls(size)
        }
    }
}
