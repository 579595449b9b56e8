package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * This Model class used to convert the Session details response
 * @suppress
 */
data class SessionDetails (
	@SerializedName("representation") @Expose var representation: Session? = null,
	@SerializedName("resource_type") @Expose var resourceType : String? = null
): BaseModel
