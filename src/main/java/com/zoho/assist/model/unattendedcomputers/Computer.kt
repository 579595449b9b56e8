/*
 * Holds one remote computer record as Gson reads it from JSON and lets Android pass it between
 * components as a Parcelable. Gson fills the annotated constructor properties by their JSON keys.
 * writeToParcel flattens every property into a Parcel in a fixed order, and the nested Creator
 * rebuilds a Computer by reading the same values back in that same order through the positional
 * constructor. The static CREATOR field is how Android finds that Creator. Adding, removing or
 * reordering a property therefore means changing the constructor, writeToParcel and
 * createFromParcel together, or the reads fall out of step with the writes.
 */
package com.zoho.assist.model.unattendedcomputers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Every property has a default, so Gson and callers can build an instance with any subset of
 * values. The last three properties have no Gson annotations, so they are not bound to a JSON key
 * name, and Gson skips them when it is set to require Expose.
 */
data class Computer(
    @SerializedName("key")
    @Expose
    var key: String? = null,

    @SerializedName("computer_name")
    @Expose
    var computerName: String? = null,

    @SerializedName("resource_id")
    @Expose
    var resourceId: String? = null,

    @SerializedName("nick_name")
    @Expose
    var nickName: String? = null,

    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("action_status")
    @Expose
    var actionStatus: Any? = null,

    @SerializedName("action_triggered_on")
    @Expose
    var actionTriggeredOn: Long? = null,

    @SerializedName("last_online")
    @Expose
    var lastOnline: Long? = null,

    @SerializedName("created_time")
    @Expose
    var createdTime: Long? = null,

    @SerializedName("os_name")
    @Expose
    var osName: String? = null,

    @SerializedName("os_fullname")
    @Expose
    var osFullname: String? = null,

    @SerializedName("os_version")
    @Expose
    var osVersion: String? = null,

    @SerializedName("service_pack")
    @Expose
    var servicePack: String? = null,

    @SerializedName("mac_address")
    @Expose
    var macAddress: String? = null,

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null,

    @SerializedName("computer_fullname")
    @Expose
    var computerFullname: String? = null,

    @SerializedName("favourite")
    @Expose
    var favourite: Boolean = false,

    @SerializedName("group_id")
    @Expose
    var groupid: String? = null,

    @SerializedName("group_name")
    @Expose
    var groupName: String? = null,

    @SerializedName("power_on")
    @Expose
    var powerOn: Boolean = false,

    @SerializedName("dhcp_server")
    @Expose
    var dhcpServer: String? = null,

    @SerializedName("creator_email")
    @Expose
    var creatorEmail: String? = null,

    @SerializedName("last_accessed_by")
    @Expose
    var lastAccessedBy: String? = null,

    @SerializedName("last_accessed_time")
    @Expose
    var lastAccessedTime: Long? = null,

    @SerializedName("ip_address")
    @Expose
    var ipAddress: String? = null,

    @SerializedName("owner")
    @Expose
    var owner: Boolean = false,

    @SerializedName("last_ping_time")
    @Expose
    var lastPingTime: Long? = null,

    @SerializedName("manufacturer_name")
    @Expose
    var manufacturerName: String? = null,

    @SerializedName("manufacturer_product_name")
    @Expose
    var manufacturerProductName: String? = null,

    @SerializedName("last_contact")
    @Expose
    var lastContact: Long? = null,

    @SerializedName("is_mobile")
    @Expose
    var isMobile: Boolean? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    var onlineCount: String? = null,
    var offlineCount: String? = null,
    var totalCount: String? = null

) : BaseModel, Parcelable {

    // Values go out in exactly the constructor's parameter order, because createFromParcel reads
    // them back positionally.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(computerName)
        parcel.writeString(resourceId)
        parcel.writeString(nickName)
        parcel.writeString(status)
        // writeValue writes a type tag ahead of the value, so readValue can rebuild actionStatus
        // without knowing its type in advance.
        parcel.writeValue(actionStatus)
        // Each nullable Long is written as a presence flag followed by the value only when
        // present. For example, lastOnline = null writes just 0, while lastOnline = 42 writes 1
        // and then 42L. The reader checks the flag before deciding whether to read a long.
        parcel.writeInt(if(actionTriggeredOn == null) 0 else 1)
        actionTriggeredOn?.let { parcel.writeLong(it) }
        parcel.writeInt(if(lastOnline == null) 0 else 1)
        lastOnline?.let { parcel.writeLong(it) }
        parcel.writeInt(if(createdTime == null) 0 else 1)
        createdTime?.let { parcel.writeLong(it) }
        parcel.writeString(osName)
        parcel.writeString(osFullname)
        parcel.writeString(osVersion)
        parcel.writeString(servicePack)
        parcel.writeString(macAddress)
        parcel.writeString(serialNumber)
        parcel.writeString(computerFullname)
        // Parcel has no boolean writer here, so non-null Booleans are written as 1 or 0 and read
        // back with readInt() != 0.
        parcel.writeInt(if (favourite) 1 else 0)
        parcel.writeString(groupid)
        parcel.writeString(groupName)
        parcel.writeInt(if (powerOn) 1 else 0)
        parcel.writeString(dhcpServer)
        parcel.writeString(creatorEmail)
        parcel.writeString(lastAccessedBy)
        parcel.writeInt(if(lastAccessedTime == null) 0 else 1)
        lastAccessedTime?.let { parcel.writeLong(it) }
        parcel.writeString(ipAddress)
        parcel.writeInt(if (owner) 1 else 0)
        parcel.writeInt(if(lastPingTime == null) 0 else 1)
        lastPingTime?.let { parcel.writeLong(it) }
        parcel.writeString(manufacturerName)
        parcel.writeString(manufacturerProductName)
        parcel.writeInt(if(lastContact == null) 0 else 1)
        lastContact?.let { parcel.writeLong(it) }
        // isMobile keeps three states (null, false, true) by using a presence flag followed by a
        // 1/0 int, so null does not collapse into false on the way back.
        parcel.writeInt(if(isMobile == null) 0 else 1)
        isMobile?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(name)
        parcel.writeString(onlineCount)
        parcel.writeString(offlineCount)
        parcel.writeString(totalCount)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Kept as a named class and exposed through the companion's CREATOR field, which is what the
    // Android framework looks up when unparcelling.
    class Creator : Parcelable.Creator<Computer> {
        override fun createFromParcel(parcel: Parcel): Computer {
            // The arguments are positional, so each read must sit at the index of its matching
            // constructor parameter. Each `readInt().let { … }` first reads the presence flag
            // written by writeToParcel and only then reads the value when the flag is nonzero.
            return Computer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Computer::class.java.classLoader),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Computer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on Computer, rather than a getter on the
         * companion, so Android can find it by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Computer> = Creator()
    }
}
