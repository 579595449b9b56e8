/*
 * Holds the nullable status flag found under representation in EndSessionResponse.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EndStatus constructor(@Expose
                                     @SerializedName("status") var status :Boolean?=null)
