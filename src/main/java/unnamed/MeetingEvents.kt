package unnamed

/*
 * The meeting-channel events MeetingMessageParser parses from the gateway's text messages
 * (channels 5 and 6) and hands to the client's callback (WssWebSocketClient.handleEvent).
 */

/** The companion MeetingMessageParser keeps; it holds nothing. */
class MeetingParserCompanion

/** "INVITE SENT ...": sent is 1 when the invite went out; invitee is the address, or empty. */
data class InviteResponse(val sent: Int, val invitee: String) : TransferEvent()

/** "STOP NOW": the session stops at once. */
object StopSessionImmediate : TransferEvent()

/** "STOP NOW ...": the session stops after a delay. */
object StopSessionDelayed : TransferEvent()

/** "SHARE START". */
object ShareStarted : TransferEvent()

/** "SHARE STOP". */
object ShareStopped : TransferEvent()

/** "CUST_CLOSED": the customer closed the session. */
object CustomerClosed : TransferEvent()

object HandheldsPausedContent : TransferEvent()

object HandheldsUnenrolledContent : TransferEvent()

object HandheldsWaitingForScreenShare : TransferEvent()

object HandheldsScreenShareRejected : TransferEvent()

/** "FREE_SESSION_TIMEOUT": the free session's time ran out. */
object FreeSessionTimeout : TransferEvent()

/** "SWITCHED_TO_OTHER_CLIENT". */
object SwitchedToOtherClient : TransferEvent()
