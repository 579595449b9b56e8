/*
 * Holds domain and credential details parsed by Gson and parcels them for Android. Strings are
 * written directly, while each nullable Boolean takes one or two ints, so writeToParcel and
 * createFromParcel must handle fields in the same order with the same encoding.
 */
package com.zoho.assist.network.device_details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class DomainDetailsDto(
    @SerializedName("name")
    var domainName: String? = null,
    @SerializedName("is_domain")
    var isDomain: Boolean? = null,
    @SerializedName("AD_domain_name")
    var adDomainName: String? = null,
    @SerializedName("DC_name")
    var dcName: String? = null,
    @SerializedName("is_credential_validated")
    var isCredentialValidated: Boolean? = null


) : Parcelable, BaseModel {

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domainName)
        // For example, null writes the single int 0, true writes 1 then 1, and false writes 1 then
        // 0, so all three states stay distinct.
        if (isDomain == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDomain!!) 1 else 0)
        }
        parcel.writeString(adDomainName)
        parcel.writeString(dcName)
        if (isCredentialValidated == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCredentialValidated!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainDetailsDto> = object : Parcelable.Creator<DomainDetailsDto> {
            override fun createFromParcel(parcel: Parcel): DomainDetailsDto {
                val domainName = parcel.readString()
                // The second readInt runs only when the flag is nonzero; reading it after a zero
                // flag would shift every later field by one int.
                val isDomain = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val adDomainName = parcel.readString()
                val dcName = parcel.readString()
                val isCredentialValidated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // The arguments are positional and follow the constructor's order.
                return DomainDetailsDto(domainName, isDomain, adDomainName, dcName, isCredentialValidated)
            }

            override fun newArray(size: Int): Array<DomainDetailsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
