package unnamed

/*
 * Events of an invite session's socket, read by InviteEventCollector (kind 5). The customer's
 * joining and the unattended-access confirmation are parsed from the gateway's text messages by
 * MeetingMessageParser ("CONN UP", "USER_CONFIRMATION PENDING/ACCEPTED/REJECTED/TIMEDOUT").
 */

/** "CONN UP" for the attendee: the customer joined. */
data class CustomerJoinedEvent(val attendee: String) : TransferEvent()

/** The customer's sharing status; "0" means sharing has started. */
data class SharingStatusEvent(val status: String?) : TransferEvent()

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
