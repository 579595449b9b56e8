package unnamed

/**
 * The command words of the file-transfer rejection reply ("FWD FT OPEN SEND_FILE ... REJECTED").
 * FwdMessageHandler drops the reply's tokens that are one of these (ConfigAction kind 1, matched
 * upper-case) and keeps the last token left as the rejected transfer's argument.
 */
object Set1 {
    @JvmField val names: Set<String> = setOf("FWD", "FT", "OPEN", "SEND_FILE", "REJECTED")
}
