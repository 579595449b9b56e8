package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Body that marks an unattended computer as a favourite: its resource id under "favourite".
 */
data class FavouriteAction(
    @SerializedName("favourite")
    @Expose var favourite: String
) : BaseModel
