package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * @suppress
 */
data class ScheduleSessionResponse (

	@SerializedName("representation") @Expose var representation : String? = null,
	@SerializedName("statue") @Expose var statue : String? = null,
	@SerializedName("resource_type") @Expose var resource_type : String? = null
): BaseModel
