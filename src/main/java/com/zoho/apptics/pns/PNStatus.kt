package com.zoho.apptics.pns

/**
 * A push-notification status to record (ZANotificationIdReceiver.addStat): status is the number
 * stored and sent, name the label used in the log.
 */
class PNStatus(val name: String, val status: Int)
