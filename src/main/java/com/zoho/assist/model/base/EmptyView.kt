/*
 * Gson-mapped model holding a resource file name, main text, optional subtext behind a flag, a
 * width and height, and action settings; each property is read from and written to the JSON key in
 * its SerializedName.
 */
package com.zoho.assist.model.base

import android.graphics.drawable.Drawable
import android.view.View
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Only resourceFileName and emptyText are required; by default the size is 250 by 250 and
 * actionVisibility is View.GONE, so the action stays hidden unless set.
 */
data class EmptyView(

    @Expose
    @SerializedName("resource")
    var resourceFileName: String,

    @Expose
    @SerializedName("emptyText")
    var emptyText: String,

    @Expose
    @SerializedName("subTextAvailable")
    var subTextAvailable: Boolean = false,

    @Expose
    @SerializedName("subText")
    var subText: String = "",

    @Expose
    @SerializedName("width")
    var width: Float = 250f,

    @Expose
    @SerializedName("height")
    var height: Float = 250f,

    @Expose
    @SerializedName("actionVisibility")
    var actionVisibility: Int = View.GONE,

    @Expose
    @SerializedName("actionBackground")
    var actionBackground: Drawable? = null,

    @Expose
    @SerializedName("actionText")
    var actionText: String = ""

) : BaseModel
