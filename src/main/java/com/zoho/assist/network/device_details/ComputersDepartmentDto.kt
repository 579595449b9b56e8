/*
 * Holds a department reference parsed from the "department_id" key and written to a Parcel as one
 * string; ComputerDto writes it after a presence flag, so a null department never reaches this
 * writer.
 */
package com.zoho.assist.network.device_details

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

import unnamed.DtoCreator

@Keep
data class ComputersDepartmentDto(
    @SerializedName("department_id")
    var departmentId: String? = null
): BaseModel, Parcelable {
    companion object {
        // Shared creator; the number selects which DTO type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<ComputersDepartmentDto> = DtoCreator(10) as Parcelable.Creator<ComputersDepartmentDto>
    }
    /**
     * Zero says the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departmentId)
    }
}
