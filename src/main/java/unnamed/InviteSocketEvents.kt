package unnamed

/*
 * Events of an invite session's socket, read by InviteEventCollector (kind 5). The customer's
 * joining and the unattended-access confirmation are parsed from the gateway's text messages by
 * MeetingMessageParser ("CONN UP", "USER_CONFIRMATION PENDING/ACCEPTED/REJECTED/TIMEDOUT").
 */

/** "CONN UP" for the attendee: the customer joined. */
data class CustomerJoinedEvent(val attendee: String) : TransferEvent()

/** "FWD SHARING_STATUS s": the customer's sharing status ("0" means sharing has started), with this client's id. */
data class SharingStatus(val status: String?, val clientId: String?) : TransferEvent()

typealias SharingStatusEvent = SharingStatus

/** The socket closed. */
object SocketClosedEvent : TransferEvent()

/** The socket failed. */
object SocketErrorEvent : TransferEvent()

/** The gateway ended the session. */
object SocketTerminatedEvent : TransferEvent()

/** The customer has not yet answered the access request; pendingValue is the number the gateway sent ("0" when none). */
data class UserConfirmationPending(val pendingValue: String) : TransferEvent()

object UserConfirmationAccepted : TransferEvent()

object UserConfirmationRejected : TransferEvent()

object UserConfirmationTimedOut : TransferEvent()
