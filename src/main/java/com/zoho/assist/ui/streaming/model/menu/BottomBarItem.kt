/*
 * Describes one bottom bar entry (image, title, id, hidden flag and trailing image) and writes it
 * to and restores it from an Android Parcel.
 */
package com.zoho.assist.ui.streaming.model.menu

import android.os.Parcel
import android.os.Parcelable
import com.zoho.base.BaseModel

data class BottomBarItem(var itemImageRes: Int, var itemTitle: String, val itemId: Int, var isInvisible : Boolean = false, var endImgRes : Int = 0) : Parcelable, BaseModel{
    /**
     * Reads the fields back in the order writeToParcel writes them, and the !! check fails on a
     * null title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemImageRes)
        parcel.writeString(itemTitle)
        parcel.writeInt(itemId)
        // The flag is written as the int 1 or 0, and on reading any nonzero int becomes true.
        parcel.writeInt(if (isInvisible) 1 else 0)
        parcel.writeInt(endImgRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomBarItem> {
        override fun createFromParcel(parcel: Parcel): BottomBarItem {
            return BottomBarItem(parcel)
        }

        override fun newArray(size: Int): Array<BottomBarItem?> {
            return arrayOfNulls(size)
        }
    }


}
