/*
 * Gson mapping of a response that holds a list of SecuritySettingRepresentation entries under
 * representation, plus its resource_type string.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SecuritySettingResponse(
    @Expose
    @SerializedName("representation")
    var representation: ArrayList<SecuritySettingRepresentation>,

    @Expose
    @SerializedName("resource_type")
    var resourceType: String
)
