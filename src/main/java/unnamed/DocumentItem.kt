package unnamed

/**
 * One row of the remote-support list's second section (ConnectItemContent's non-zero mode):
 * [title] with [subtitle] and three detail lines, the customer [email], the record id (0 when
 * there is none), whether it can be connected to now, and [flag], the primary action's state.
 * [value] is the row's list key (ConfigAction kind 6).
 */
data class DocumentItem(
    @JvmField val value: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val caption: String?,
    @JvmField val detail: String?,
    @JvmField val footnote: String?,
    @JvmField val email: String?,
    @JvmField val recordId: Long,
    @JvmField val connectable: Boolean,
    @JvmField val flag: Boolean,
)
