/*
 * Holds one session-history record that Gson can fill from JSON, mapping each snake_case key onto
 * a nullable Kotlin property through @SerializedName. The hand-written hashCode, equals and
 * toString replace the ones the data class would generate, yet cover the same 30 properties in the
 * same declared order. All three include isProcessing, a local flag that has no JSON key of its
 * own. Any property added to the constructor must also be added to all three methods, or it will
 * silently be left out of equality, hashing and printing.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data  class History(

	@Expose
	@SerializedName("viewer_type")
	var viewerType: String? = null,

	@Expose
	@SerializedName("agent_email")
	var agentEmail: String? = null,

	@Expose
	@SerializedName("session_created_time")
	var sessionCreatedTime: String? = null,

	@Expose
	@SerializedName("agent_ipaddress")
	var agentIpaddress: String? = null,

	@Expose
	@SerializedName("video_available")
	var videoAvailable: Boolean? = null,

	@Expose
	@SerializedName("agent_os")
	var agentOs: String? = null,

	@Expose
	@SerializedName("duration")
	var duration: Long? = null,

	@Expose
	@SerializedName("session_title")
	var sessionTitle: String? = null,

	@Expose
	@SerializedName("video_size")
	var videoSize: Long? = null,

	@Expose
	@SerializedName("session_type")
	var sessionType: String? = null,

	@Expose
	@SerializedName("viewer_email")
	var viewerEmail: String? = null,

	@Expose
	@SerializedName("viewer_os")
	var viewerOs: String? = null,

	@Expose
	@SerializedName("migration_type")
	var migrationType: String? = null,

	@Expose
	@SerializedName("video_deleted")
	var videoDeleted: Boolean? = null,

	@Expose
	@SerializedName("zb_transferred")
	var zbTransferred: Boolean? = null,

	@Expose
	@SerializedName("session_owner_email")
	var sessionOwnerEmail: String? = null,

	@Expose
	@SerializedName("video_complete")
	var videoComplete: Boolean? = null,

	@Expose
	@SerializedName("end_time")
	var endTime: Long? = null,

	@Expose
	@SerializedName("session_id")
	var sessionId: Long? = null,

	@Expose
	@SerializedName("display_name")
	var displayName: String? = null,

	@Expose
	@SerializedName("tsid")
	var tsid: Long? = null,

	@Expose
	@SerializedName("favourite")
	var favourite: Boolean? = null,

	@Expose
	@SerializedName("init_type")
	var initType: String? = null,

	@Expose
	@SerializedName("video_render_problem")
	var videoRenderProblem: Boolean? = null,

	@Expose
	@SerializedName("agent_type")
	var agentType: String? = null,

	@Expose
	@SerializedName("start_time")
	var startTime: Long? = null,

	@Expose
	@SerializedName("session_notes")
	var sessionNotes: String? = null,

	@Expose
	@SerializedName("video_requested_time")
	var videoRequestedTime: Long? = null,

	@Expose
	@SerializedName("viewer_ipaddress")
	var viewerIpaddress: String? = null,

	var isProcessing :Boolean? = false,

	): BaseModel {

	// Folds each property's hash into an Int with the multiplier 31, in declared order, so the
	// same values in a different order give a different result. Overflow simply wraps around, as
	// Kotlin Int arithmetic does.
	override fun hashCode(): Int {
		// A null property adds 0. For example, a viewerType of "a" seeds 97, and a null agentEmail
		// then gives 31 * 97 + 0 = 3007.
		var result = viewerType?.hashCode() ?: 0
		result = 31 * result + (agentEmail?.hashCode() ?: 0)
		result = 31 * result + (sessionCreatedTime?.hashCode() ?: 0)
		result = 31 * result + (agentIpaddress?.hashCode() ?: 0)
		result = 31 * result + (videoAvailable?.hashCode() ?: 0)
		result = 31 * result + (agentOs?.hashCode() ?: 0)
		result = 31 * result + (duration?.hashCode() ?: 0)
		result = 31 * result + (sessionTitle?.hashCode() ?: 0)
		result = 31 * result + (videoSize?.hashCode() ?: 0)
		result = 31 * result + (sessionType?.hashCode() ?: 0)
		result = 31 * result + (viewerEmail?.hashCode() ?: 0)
		result = 31 * result + (viewerOs?.hashCode() ?: 0)
		result = 31 * result + (migrationType?.hashCode() ?: 0)
		result = 31 * result + (videoDeleted?.hashCode() ?: 0)
		result = 31 * result + (zbTransferred?.hashCode() ?: 0)
		result = 31 * result + (sessionOwnerEmail?.hashCode() ?: 0)
		result = 31 * result + (videoComplete?.hashCode() ?: 0)
		result = 31 * result + (endTime?.hashCode() ?: 0)
		result = 31 * result + (sessionId?.hashCode() ?: 0)
		result = 31 * result + (displayName?.hashCode() ?: 0)
		result = 31 * result + (tsid?.hashCode() ?: 0)
		result = 31 * result + (favourite?.hashCode() ?: 0)
		result = 31 * result + (initType?.hashCode() ?: 0)
		result = 31 * result + (videoRenderProblem?.hashCode() ?: 0)
		result = 31 * result + (agentType?.hashCode() ?: 0)
		result = 31 * result + (startTime?.hashCode() ?: 0)
		result = 31 * result + (sessionNotes?.hashCode() ?: 0)
		result = 31 * result + (videoRequestedTime?.hashCode() ?: 0)
		result = 31 * result + (viewerIpaddress?.hashCode() ?: 0)
		// Because isProcessing is hashed, toggling it on an object already stored in a HashSet or
		// used as a HashMap key changes its bucket, and later lookups will miss it.
		result = 31 * result + (isProcessing?.hashCode() ?: 0)
		return result
	}

	// Checks properties in the same order as hashCode, so objects that are equal always produce
	// equal hashes. It returns at the first mismatch.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// A data class is final, so this check can only pass for another History.
		if (other !is History) return false

		// On nullable operands, != treats two nulls as equal and a null versus a value as
		// different, so absent JSON fields compare cleanly.
		if (viewerType != other.viewerType) return false
		if (agentEmail != other.agentEmail) return false
		if (sessionCreatedTime != other.sessionCreatedTime) return false
		if (agentIpaddress != other.agentIpaddress) return false
		if (videoAvailable != other.videoAvailable) return false
		if (agentOs != other.agentOs) return false
		if (duration != other.duration) return false
		if (sessionTitle != other.sessionTitle) return false
		if (videoSize != other.videoSize) return false
		if (sessionType != other.sessionType) return false
		if (viewerEmail != other.viewerEmail) return false
		if (viewerOs != other.viewerOs) return false
		if (migrationType != other.migrationType) return false
		if (videoDeleted != other.videoDeleted) return false
		if (zbTransferred != other.zbTransferred) return false
		if (sessionOwnerEmail != other.sessionOwnerEmail) return false
		if (videoComplete != other.videoComplete) return false
		if (endTime != other.endTime) return false
		if (sessionId != other.sessionId) return false
		if (displayName != other.displayName) return false
		if (tsid != other.tsid) return false
		if (favourite != other.favourite) return false
		if (initType != other.initType) return false
		if (videoRenderProblem != other.videoRenderProblem) return false
		if (agentType != other.agentType) return false
		if (startTime != other.startTime) return false
		if (sessionNotes != other.sessionNotes) return false
		if (videoRequestedTime != other.videoRequestedTime) return false
		if (viewerIpaddress != other.viewerIpaddress) return false
		// Two records that match on every server field but differ only in isProcessing are treated
		// as unequal.
		if (isProcessing != other.isProcessing) return false

		return true
	}


	// Prints every property by name in declared order, with absent values shown as null. This
	// includes the emails, IP addresses and session notes exactly as they are stored.
	override fun toString(): String {
		return "History(viewerType=$viewerType, agentEmail=$agentEmail, sessionCreatedTime=$sessionCreatedTime, agentIpaddress=$agentIpaddress, videoAvailable=$videoAvailable, agentOs=$agentOs, duration=$duration, sessionTitle=$sessionTitle, videoSize=$videoSize, sessionType=$sessionType, viewerEmail=$viewerEmail, viewerOs=$viewerOs, migrationType=$migrationType, videoDeleted=$videoDeleted, zbTransferred=$zbTransferred, sessionOwnerEmail=$sessionOwnerEmail, videoComplete=$videoComplete, endTime=$endTime, sessionId=$sessionId, displayName=$displayName, tsid=$tsid, favourite=$favourite, initType=$initType, videoRenderProblem=$videoRenderProblem, agentType=$agentType, startTime=$startTime, sessionNotes=$sessionNotes, videoRequestedTime=$videoRequestedTime, viewerIpaddress=$viewerIpaddress, isProcessing=$isProcessing)"
	}
}
