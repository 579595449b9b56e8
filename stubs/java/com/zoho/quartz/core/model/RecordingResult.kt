/*
 * Stand-in for the screen-recording SDK's recording result. The real SDK can't be had here and no
 * recording is made, so this holds nothing; it is Parcelable because the app passes it in Bundles.
 */
package com.zoho.quartz.core.model

import android.os.Parcel
import android.os.Parcelable

class RecordingResult() : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordingResult> = object : Parcelable.Creator<RecordingResult> {
            override fun createFromParcel(source: Parcel): RecordingResult = RecordingResult()
            override fun newArray(size: Int): Array<RecordingResult?> = arrayOfNulls(size)
        }
    }
}
