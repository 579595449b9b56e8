/*
 * Holds one organization record that Gson fills from JSON by the serialized field names, and
 * flattens it into an Android Parcel. writeToParcel emits the fields in a fixed order: strings
 * directly, and each nullable Boolean as a presence flag followed by its value. Rebuilding goes
 * through the shared CREATOR, which has to read the fields back in exactly this order and
 * encoding. The class is also Serializable, so it can travel through Java serialization as well as
 * parcels.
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
data class OrgRepresentation (
    @SerializedName("zsoid") @Expose var zsoid: String,
    @SerializedName("is_logo_exists") @Expose var isLogoExists: Boolean? = null,
    @SerializedName("org_logo") @Expose var orgLogo: String? = null,
    @SerializedName("is_default") @Expose var isDefault: Boolean? = null,
    @SerializedName("org_name") @Expose var orgName: String? = null,
    @SerializedName("created_time") @Expose var createdTime: String? = null,
    @SerializedName("portal") @Expose var portal: String? = null,
    @SerializedName("is_super_admin") @Expose var isSuperAdmin: Boolean? = null,
    @SerializedName("fav_icon") @Expose var favIcon: String? = null,
    @SerializedName("is_active_rap_org") @Expose var isActiveRapOrg: Boolean? = null,
    @SerializedName("trial_expired") @Expose var trialExpired: Boolean? = null,
    @SerializedName("subscription_expired") @Expose var subscriptionExpired: Boolean? = null
): Parcelable,
    Serializable {
    companion object {
        // Shared creator factory; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<OrgRepresentation> = IndexedCreatorFactory(5)
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reorder or added field here must be matched on the reading side, or every field after
     * the change will be read out of place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zsoid)
        // Nullable Booleans take two ints when present and one when absent: true gives 1,1, false
        // gives 1,0, and null gives just 0.
        if (isLogoExists == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isLogoExists!!) 1 else 0))
        }
        dest.writeString(orgLogo)
        if ( isDefault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isDefault!!) 1 else  0))
        }
        dest.writeString(orgName)
        dest.writeString(createdTime)
        dest.writeString(portal)
        if (isSuperAdmin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isSuperAdmin!!) 1 else 0))
        }
        dest.writeString(favIcon)
        if (isActiveRapOrg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isActiveRapOrg!!) 1 else 0))
        }
        // These two flags follow isActiveRapOrg directly, with no string written between them.
        if (trialExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (trialExpired!!) 1 else 0))
        }
        if (subscriptionExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (subscriptionExpired!!) 1 else 0))
        }

    }

}
