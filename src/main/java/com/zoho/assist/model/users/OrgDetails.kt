/*
 * Holds an organisation's id, name and logo from JSON, and can also be passed in a Parcel or
 * through Java serialization.
 */
package com.zoho.assist.model.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import java.io.Serializable

data class OrgDetails(
    @Expose
    @SerializedName("zsoid")
    var zsoid: Long = 0,
    @Expose
    @SerializedName("org_name")
    var orgName: String? = null,
    @Expose
    @SerializedName("org_logo")
    var orgLogo: String? = null
): BaseModel,Parcelable,Serializable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id, then the name, then the logo; createFromParcel reads them back in the same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(zsoid)
        parcel.writeString(orgName)
        parcel.writeString(orgLogo)
    }

    companion object CREATOR : Parcelable.Creator<OrgDetails> {
        override fun createFromParcel(parcel: Parcel): OrgDetails {
            return OrgDetails(parcel.readLong(), parcel.readString(), parcel.readString())
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<OrgDetails?> {
            return arrayOfNulls(size)
        }
    }
}
