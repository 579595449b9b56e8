/*
 * Holds one organisation's id, name, logo and optional access flag, and passes it between Android
 * components as a Parcel or a Java-serialized object. writeToParcel and Creator.createFromParcel
 * must use the same field order, because a Parcel is read back strictly in sequence.
 */
package com.zoho.assist.model.multiorg

import android.os.Parcel
import android.os.Parcelable
import com.zoho.base.BaseModel
import java.io.Serializable

data class MultiOrgModel(
    val zsoid: String,
    val orgName: String?,
    val orgLogo: String?,
    val userHasAccessPermission: Boolean? = true,
) : Parcelable, Serializable, BaseModel {
    // Organisations are identified by their zsoid only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MultiOrgModel
        if (zsoid != other.zsoid) return false
        return true
    }

    override fun hashCode(): Int {
        return zsoid.hashCode()
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zsoid)
        dest.writeString(orgName)
        dest.writeString(orgLogo)
        // A leading 0 or 1 marks whether the flag is present, so null comes back distinct from
        // false; true is written as 1 then 1.
        if (userHasAccessPermission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            if (userHasAccessPermission) {
                dest.writeInt(1)
            } else {
                dest.writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<MultiOrgModel> {
        override fun createFromParcel(parcel: Parcel): MultiOrgModel {
            // Reads fields in the order writeToParcel wrote them; a null zsoid fails the !! check
            // and throws.
            return MultiOrgModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> if(parcel.readInt() == 0) {
                        false
                    } else {
                        true
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MultiOrgModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiOrgModel> = Creator()
    }
}
