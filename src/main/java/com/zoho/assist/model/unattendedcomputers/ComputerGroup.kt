/*
 * Maps one computer group between snake_case JSON keys and Kotlin properties, and implements
 * BaseModel.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Only groupName and groupId are required constructor arguments. The other five properties default
 * to null, so a missing count or flag stays null rather than zero or false.
 */
data class ComputerGroup (
    @SerializedName("group_name")
    @Expose
    var groupName : String,

    @SerializedName("group_id")
    @Expose
    var groupId : String,

    @SerializedName("created_by")
    @Expose
    var createdBy : String? = null,

    @SerializedName("created_time")
    @Expose
    var createdTime : Long? = null,

    @SerializedName("description")
    @Expose
    var description : String? = null,

    @SerializedName("computer_count")
    @Expose
    var computerCount : Int? = null,

    @SerializedName("is_preferred_group")
    @Expose
    var isPreferredGroup : Boolean? = null,

    ) :BaseModel
