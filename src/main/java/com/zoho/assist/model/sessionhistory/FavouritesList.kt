/*
 * Holds a list of Favourite entries under representation, plus the resource_type string stored in
 * resourceType.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

import java.util.ArrayList

/**
 * When the JSON has no representation key, representation is null rather than an empty list, so
 * callers must check for null.
 */
data class FavouritesList constructor(
                                      @Expose
                                      @SerializedName("representation") var representation: ArrayList<Favourite>? = null,
                                      @Expose
                                      @SerializedName("resource_type") var resourceType: String? = null) : BaseModel
