package unnamed

import com.zoho.assistlens.shared.kbbot.KbBotError

/**
 * One KB bot conversation entry: the query the user sent ([question], under [id], at [sentAt]) and
 * the bot's answer with its document links, filled in when the request ends ([status], [error]).
 * KbBotRepository appends it as LOADING; the request job updates it through SwitchLambda 21/22.
 */
data class MessageModel(
    @JvmField val id: String,
    @JvmField val question: String,
    @JvmField val sentAt: Long,
    @JvmField val userName: Any?,
    @JvmField val answer: String?,
    @JvmField val answeredAt: Long?,
    @JvmField val links: List<Any?>,
    @JvmField val status: RequestStatus,
    @JvmField val error: KbBotError?,
) {
    /** The query text, as a retry resubmits it. */
    val text: String get() = question

    companion object {
        /**
         * copy() of the answer fields with the library's default mask: a set bit (4 answer,
         * 5 answeredAt, 6 links, 7 status, 8 error) keeps the old value.
         */
        @JvmStatic
        fun copyWith(
            state: MessageModel?, answer: String?, answeredAt: Long?, links: List<Any?>?, status: RequestStatus?,
            error: KbBotError?, mask: Int,
        ): MessageModel {
            val old = state!!
            fun keep(bit: Int) = (mask ushr bit) and 1 != 0
            return old.copy(
                answer = if (keep(4)) old.answer else answer,
                answeredAt = if (keep(5)) old.answeredAt else answeredAt,
                links = if (keep(6)) old.links else links!!,
                status = if (keep(7)) old.status else status!!,
                error = if (keep(8)) old.error else error,
            )
        }
    }
}

/** A document the bot's answer links to: its id, the preview URL it opens and its title. */
data class Document(@JvmField val id: String, @JvmField val url: String, @JvmField val title: String)
