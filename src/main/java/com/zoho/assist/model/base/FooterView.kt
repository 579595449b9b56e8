/*
 * Gson-mapped pair of a resource file name and text, where the JSON key "loaderText" fills the
 * property text.
 */
package com.zoho.assist.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class FooterView(

    @Expose
    @SerializedName("resource")
    var resourceFileName: String,

    @Expose
    @SerializedName("loaderText")
    var text: String

): BaseModel
