package unnamed

/** A message queued for the gateway socket by SocketCommandProcessor. */
sealed class OutboundCommand

/** A text command, sent as one text frame. */
data class OutboundText(val text: String) : OutboundCommand()

/** A binary command (a file-transfer packet), sent as one binary frame. */
class BinaryCommand(val bytes: ByteArray) : OutboundCommand()
