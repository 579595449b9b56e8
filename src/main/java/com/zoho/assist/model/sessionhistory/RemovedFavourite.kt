package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

import java.util.ArrayList

/**
 * @suppress
 */
data class RemovedFavourite (

    @SerializedName("representation") @Expose var representation: ArrayList<Any>? = null,
    @SerializedName("resource_type") @Expose var resourceType: String? = null

): BaseModel
