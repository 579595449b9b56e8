/*
 * Holds one participant's network readings (signal quality, latency, download and upload rates,
 * and whether the entry is the local user), all nullable, and moves them through an Android
 * Parcel. Strings are written directly, while each nullable non-string field is preceded by a
 * presence flag of 0 or 1.
 */
package com.zoho.assist.ui.streaming.model.networkstats

import android.os.Parcel
import android.os.Parcelable
import com.zoho.base.BaseModel

data class NetworkStatsModel(val participantName: String?, val signalQuality: SignalQuality?, val latency: String?, val downloadRate: String?, val uploadRate: String?, val isYou: Boolean?) : BaseModel, Parcelable {
    /**
     * Each flag is read first, and the value only when the flag is nonzero. For example,
     * isYou=false is written as 1, 0 and read back as false, while null writes a lone 0 and reads
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { SignalQuality.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(participantName)
        if (signalQuality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(signalQuality.name)
        }
        parcel.writeString(latency)
        parcel.writeString(downloadRate)
        parcel.writeString(uploadRate)
        if (isYou == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (isYou) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkStatsModel> {
        override fun createFromParcel(parcel: Parcel): NetworkStatsModel {
            return NetworkStatsModel(parcel)
        }

        override fun newArray(size: Int): Array<NetworkStatsModel?> {
            return arrayOfNulls(size)
        }
    }

}
