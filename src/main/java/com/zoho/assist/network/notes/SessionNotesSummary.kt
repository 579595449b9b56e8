/*
 * Carries a note's title, text and two ids, and lets Android pass it between components by writing
 * and reading them through a Parcel.
 */
package com.zoho.assist.network.notes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zoho.base.BaseModel

@Keep
data class SessionNotesSummary(val title : String? = null, val notes : String? = null, val sys_id : Long, val department_id : Long) : BaseModel,
    Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so reordering either side would
     * swap values, such as sys_id with department_id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(notes)
        parcel.writeLong(sys_id)
        parcel.writeLong(department_id)
    }

    /**
     * Zero, because nothing here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionNotesSummary> {
        override fun createFromParcel(parcel: Parcel): SessionNotesSummary {
            return SessionNotesSummary(parcel)
        }

        override fun newArray(size: Int): Array<SessionNotesSummary?> {
            return arrayOfNulls(size)
        }
    }
}
