/*
 * Wraps the organization list found under org_info_list in JSON and parcels it by handing each
 * element to OrgRepresentation.writeToParcel.
 */
package com.zoho.assist.network.orgs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.IndexedCreatorFactory

@Keep
data class OrganizationRepresentation(
    @SerializedName("org_info_list") @Expose var orgInfoList: List<OrgRepresentation>? = null
) : Parcelable,
    Serializable {
    companion object {
        // Shared creator factory; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationRepresentation> = IndexedCreatorFactory(6)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is a presence flag, then the count, then each record back to back: null writes 0, an
     * empty list writes 1,0, and two orgs write 1,2 followed by both records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orgInfoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orgInfoList?.size!!)
            orgInfoList?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
