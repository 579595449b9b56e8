/*
 * Describes one favourite entry whose emails, date and name come from JSON as strings, while
 * isFavourite has no JSON key of its own.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor and isFavourite
 * starts as true.
 */
data class Favourite constructor(@Expose
                                 @SerializedName("emails") var emails: String? = null,
                                 @Expose
                                 @SerializedName("date") var date : String? = null,
                                 @Expose
                                 @SerializedName("name") var name : String? = null,
                                 var isFavourite: Boolean? = true) : BaseModel
