/*
 * Holds one session participant's identity, role and network figures as Gson reads them from JSON
 * keys such as CLIENT_NAME and LAST_MINUTE_LATENCY. The figures cover latency, download rate and
 * upload rate for the last minute, plus the overall minimum, average and maximum of each.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class Participants (

	@Expose @SerializedName("CLIENT_NAME") val clientName : String? = null,
	@Expose @SerializedName("ROLE") val role : String? = null,
	@Expose @SerializedName("CLIENT_ID") val clientId : String? = null,
	@Expose @SerializedName("LAST_MINUTE_LATENCY") val lastMinuteLatency : String? = null,
	@Expose @SerializedName("LAST_MINUTE_DOWNLOAD_RATE") val lastMinuteDownloadRate : String? = null,
	@Expose @SerializedName("LAST_MINUTE_UPLOAD_RATE") val lastMinuteUploadRate : String? = null,
	@Expose @SerializedName("OVERALL_LATENCY_MIN") val overallLatencyMin : String? = null,
	@Expose @SerializedName("OVERALL_LATENCY_MAX") val overallLatencyMax : String? = null,
	@Expose @SerializedName("OVERALL_LATENCY_AVG") val overallLatencyAvg : String? = null,
	@Expose @SerializedName("OVERALL_DOWNLOAD_RATE_MIN") val overallDownloadRateMin : String? = null,
	@Expose @SerializedName("OVERALL_DOWNLOAD_RATE_AVG") val overallDownloadRateAvg : String? = null,
	@Expose @SerializedName("OVERALL_DOWNLOAD_RATE_MAX") val overallDownloadRateMax : String? = null,
	@Expose @SerializedName("OVERALL_UPLOAD_RATE_MIN") val overallUploadRateMin : String? = null,
	@Expose @SerializedName("OVERALL_UPLOAD_RATE_AVG") val overallUploadRateAvg : String? = null,
	@Expose @SerializedName("OVERALL_UPLOAD_RATE_MAX") val overallUploadRateMax : String? = null
): BaseModel
