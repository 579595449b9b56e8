package unnamed

import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject

/**
 * One action on the in-app update prompt ([action], an AppticsInAppUpdateStats value) for update
 * [updateId], sent as an app-update popup engagement.
 */
class UpdateStatsEvent(
    val action: Int,
    val updateId: String,
    val sessionStartTime: Long,
    val happenedAt: Long
) : AppticsEngagement {

    /** -1 until set, as for the other engagements. */
    var networkStatus = -1
    var batteryStatus = -1

    override fun type(): AppticsEngagementType = AppticsEngagementType.APP_UPDATES_POPUP

    override fun asJSON(): JSONObject = JSONObject().apply {
        put("updateid", updateId)
        put("action", action)
        put("sessionstarttime", sessionStartTime)
        put("happenedat", happenedAt)
        put("networkstatus", networkStatus)
        put("battery", batteryStatus)
    }

    override fun size(): Int = asJSON().toString().length
}
