/*
 * Holds one category id, read from and written to the JSON key category_id, and left null when
 * that key is absent.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class Category constructor(@Expose @SerializedName("category_id")
                                var category_id : Long? = null) : BaseModel
