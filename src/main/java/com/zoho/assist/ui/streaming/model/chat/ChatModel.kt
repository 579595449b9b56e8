/*
 * Holds one chat message (sender, optional text, timestamp and chat type) and converts it to and
 * from an Android Parcel so it can be passed between components.
 */
package com.zoho.assist.ui.streaming.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.base.BaseModel

data class ChatModel (val sender: ParticipantDetails, val message: String?, val timeStamp: Long, val chatType: ChatType) : BaseModel, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the !! check fails if
     * the sender is missing.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(ChatModel::class.java.classLoader)!!, parcel.readString(), parcel.readLong(), ChatType.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sender, flags)
        parcel.writeString(message)
        parcel.writeLong(timeStamp)
        // The type is stored by its constant name, so reading it back through valueOf throws if
        // the name matches no constant.
        parcel.writeString(chatType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatModel> {
        override fun createFromParcel(parcel: Parcel): ChatModel {
            return ChatModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatModel?> {
            return arrayOfNulls(size)
        }
    }

}
