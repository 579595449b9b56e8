/*
 * Holds one computer record as Gson parses it from the JSON keys named in its annotations, and
 * flattens it into an Android Parcel. writeToParcel writes fields in a fixed order: strings as
 * they are, the boolean as an int, each nested DTO after a 0/1 presence flag, and the user list
 * after a flag and its size. CREATOR rebuilds the object and must read the values back in exactly
 * this order.
 */
package com.zoho.assist.network.device_details

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

import unnamed.DtoCreator

@Keep
data class ComputerDto(
    @SerializedName("urs_key")
    var ursKey: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("favourite")
    var favourite: Boolean = false,

    @SerializedName("device_info")
    var deviceInfo: DeviceInfoDto? = null,

    @SerializedName("platform_details")
    var platformDetails: PlatformDetailsDto? = null,

    @SerializedName("domain_details")
    var domainDetails: DomainDetailsDto? = null,

    @SerializedName("active_users")
    var activeUsers: List<ActiveUserListDto>? = null,

    @SerializedName("network_details")
    var networkDetails: NetworkDetailsDto? = null,

    @SerializedName("department")
    var department: ComputersDepartmentDto? = null,

    @SerializedName("last_accessed_time")
    var lastAccessedTime: String? = null,

    @SerializedName("resource_id")
    var resourceId: String? = null,

    @SerializedName("added_by")
    var addedBy: String? = null,

    @SerializedName("added_time")
    var addedTime: String? = null,

    @SerializedName("updated_time")
    var updatedTime: String? = null,

    var onlineCount: String? = null,
    var offlineCount: String? = null,
    var totalCount: String? = null

) : BaseModel, Parcelable  {
    /**
     * The cast is unchecked, so a creator that builds some other DTO type would only fail when a
     * caller uses the result.
     */
    companion object {
        // Shared creator; the number selects which DTO type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<ComputerDto> = DtoCreator(9) as Parcelable.Creator<ComputerDto>
    }


    /**
     * Zero says the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ursKey)
        dest.writeString(displayName)
        // Stored as an int, so true goes in as 1 and false as 0; the reader has to turn the int
        // back into a boolean.
        dest.writeInt(if (favourite) 1 else 0)

        // The flag tells the reader whether an object follows: a null deviceInfo writes only 0,
        // while a present one writes 1 and then its own fields.
        if (deviceInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceInfo?.writeToParcel(dest, flags)
        }

        if (platformDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            platformDetails?.writeToParcel(dest, flags)
        }

        if (domainDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            domainDetails?.writeToParcel(dest, flags)
        }

        // Layout is flag, size, elements: two users write 1, 2, user one, user two; an empty list
        // writes 1, 0 and nothing more.
        if (activeUsers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activeUsers?.size?.let { dest.writeInt(it) }
            activeUsers?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (networkDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            networkDetails?.writeToParcel(dest, flags)
        }

        if (department == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            department?.writeToParcel(dest, flags)
        }

        // Strings come after every nested block, and writeString also takes null, so these need no
        // presence flag.
        dest.writeString(lastAccessedTime)
        dest.writeString(resourceId)
        dest.writeString(addedBy)
        dest.writeString(addedTime)
        dest.writeString(updatedTime)
        dest.writeString(onlineCount)
        dest.writeString(offlineCount)
        dest.writeString(totalCount)
    }
}
