/*
 * Holds SessionFromList items under sessions and the more_available flag, stored in moreAvailable,
 * which is null when the key is absent.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

import java.util.ArrayList

data class ListOfSessions constructor( @Expose@SerializedName("sessions") var sessions : ArrayList<SessionFromList> ?=null,
                                       @Expose@SerializedName("more_available") var moreAvailable: Boolean? = null):BaseModel
