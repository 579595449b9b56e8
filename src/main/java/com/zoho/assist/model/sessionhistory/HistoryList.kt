/*
 * Holds one page of session history, with History items under representation, paging details in a
 * Page, the total_count and the resource_type.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.assist.model.unattendedcomputers.Page
import com.zoho.base.BaseModel

import java.util.ArrayList

/**
 * totalCount is a non-null Int that defaults to 0, so a reply without total_count gives 0, while
 * the other three fields stay null.
 */
data class HistoryList constructor(@Expose
                                   @SerializedName("total_count") var totalCount: Int = 0,
                                   @Expose
                                   @SerializedName("representation") var representation: ArrayList<History>? = null,
                                   @Expose
                                   @SerializedName("page") var page: Page? = null,
                                   @Expose
                                   @SerializedName("resource_type") var resourceType: String? = null) : BaseModel
