/*
 * Holds the details of a session to schedule and converts them to and from an Android Parcel.
 * Fields are written in declaration order, and Creator reads them back in that same order, so both
 * lists must change together.
 */
package com.zoho.assist.model.sessionhistory

import android.os.Parcel
import android.os.Parcelable

import com.zoho.base.BaseModel

/**
 * Details of a session to schedule.
 * @suppress
 */
data class ScheduleSession(
        val mode:String,
        val identity:String?,
        val schedule_id:String?,
        val title:String,
        val notes:String,
        val customer_email:String,
        val schedule_time:Long,
        val utc_offset:String,
        val time_zone:String,
        val reminder: Long,
        val department_id:String?,
): BaseModel, Parcelable {

    /**
     * Each write here pairs with the read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(identity)
        parcel.writeString(schedule_id)
        parcel.writeString(title)
        parcel.writeString(notes)
        parcel.writeString(customer_email)
        parcel.writeLong(schedule_time)
        parcel.writeString(utc_offset)
        parcel.writeString(time_zone)
        parcel.writeLong(reminder)
        parcel.writeString(department_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScheduleSession> {
        override fun createFromParcel(parcel: Parcel): ScheduleSession {
            // The !! reads throw if mode, title, notes, customer_email, utc_offset or time_zone
            // arrive null; the other three strings may be null.
            return ScheduleSession(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScheduleSession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Parcelable unmarshalling looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleSession> = Creator()
    }
}
