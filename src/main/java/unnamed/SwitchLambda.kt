/*
 * Builds answer-state updates and screen instances from two captured values, choosing the branch
 * by kind. Kind 21 writes a request status and error onto the state. Kind 22 turns an inference
 * response into a SUCCESS state with its summary, a timestamp from the repository and a filtered
 * list of documents. Kind 25 resolves a screen key into a ScreenInstance and caches per-key state
 * in the captured map. Every other kind returns null. The repository's clock is read through the
 * private timestampProvider extension.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.zoho.assistlens.shared.api.kbbot.dto.DocumentDto
import com.zoho.assistlens.shared.api.kbbot.dto.InferenceResponseDto
import com.zoho.assistlens.shared.feedback.FeedbackEvent
import com.zoho.assistlens.shared.feedback.FeedbackSubmission
import com.zoho.assistlens.shared.kbbot.KbBotError
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.Locale
import unnamed.EmptyListHolder as EmptyItems
import unnamed.KbBotRepository as ChatSession
import unnamed.MessageModel as AnswerState

/**
 * Runs one of several small callbacks, chosen by [kind], on the two captured values.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /** The request job's form, with the kind as an unsigned literal. */
    constructor(first: Any?, second: Any?, kind: UInt) : this(first, second, kind.toByte())

    /**
     * What value means depends on the kind: an AnswerState for 21 and 22, and a screen key for 25.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when ((kind.toInt())) {
            21 -> {
                // A null value fails the non-null AnswerState cast below, while status and error
                // may both be null.
                val status = first as RequestStatus?
                val error = second as KbBotError?
                val state = value as AnswerState

                return AnswerState.copyWith(state, null, null, null, status, error, 127)
            }

            // Unlike kind 21, this branch accepts a null state and passes it on to copyWith.
            22 -> {
                val response = first as InferenceResponseDto
                val session = second as ChatSession
                val state = value as AnswerState?

                val summary = response.summary
                // The clock's result must be a Long or null, otherwise the cast fails.
                val timestamp = session.timestampProvider.invoke() as Long?
                val documents = response.documents
                // A null document list is treated as empty. The result is then still SUCCESS, with
                // an empty links list.
                val items: Iterable<*> = documents ?: EmptyItems.instance
                val links = ArrayList<Any?>()
                for (element in items) {
                    val document = element as DocumentDto
                    var previewUrl = document.previewUrl
                    val link: Document?
                    if (previewUrl != null) {
                        // A document whose previewUrl is null or blank is dropped. The id falls
                        // back to previewUrl when it is null or blank, and a null or blank title
                        // becomes "". For example, id " ", url "u", title null gives
                        // Document("u", "u", "").
                        if (StringOps.isBlank(previewUrl)) {
                            previewUrl = null
                        }
                        if (previewUrl != null) {
                            var documentId = document.documentId
                            if (documentId != null) {
                                if (StringOps.isBlank(documentId)) {
                                    documentId = null
                                }
                                if (documentId == null) {
                                    documentId = previewUrl
                                }
                            } else {
                                documentId = previewUrl
                            }
                            var title = document.title
                            if (title == null || StringOps.isBlank(title)) {
                                title = null
                            }
                            if (title == null) {
                                title = ""
                            }
                            link = Document(documentId, previewUrl, title)
                        } else {
                            link = null
                        }
                    } else {
                        link = null
                    }
                    // Dropped documents leave no gap, and kept ones stay in response order.
                    if (link != null) {
                        links.add(link)
                    }
                }

                // The error is cleared to null along with setting SUCCESS.
                return AnswerState.copyWith(state, summary, timestamp, links, RequestStatus.SUCCESS, null, 15)
            }

            25 -> {
                // registry.entriesByClass is looked up by the class of the key, not by the key
                // itself, so all keys of one class share an entry.
                val registry = first as ScreenRegistry
                val cache = second as LinkedHashMap<Any?, Any?>

                // A null key fails at value!!. A found value that is not a ScreenEntry counts as
                // no entry.
                val found = registry.entriesByClass.get(ClassKeys.keyOf(value!!.javaClass))
                val entry = if (found is ScreenEntry) found else null
                registry.arguments.get(value)
                // State is computed at most once per key. The first call uses stateFactory,
                // falling back to EmptyEntries.instance, and later calls reuse the cached map. The
                // cache is filled even when the entry is missing.
                var state: Any? = cache.get(value)
                if (state == null) {
                    state = if (entry != null) entry.stateFactory.invoke(value) as Map<*, *>? else null
                    if (state == null) {
                        state = EmptyEntries.instance
                    }
                    cache.put(value, state)
                }
                val stateMap = state as Map<*, *>
                if (entry != null) {
                    val content = entry.contentFactory.invoke(value)
                    val transition = entry.transition
                    return ScreenInstance(value, content, stateMap, transition)
                } else {
                    // An unknown key is reported with a message joined from the key and "Unknown
                    // screen ".
                    Errors.illegalState(Messages.join(value, "Unknown screen "))
                }
                return null
            }

            // The other kinds (no caller builds them under this class) stand in SwitchLambdaUnusedKinds.
            else -> return null
        }
    }
}

/** The repository's clock, under the name kind 22 reads it by. */
private val ChatSession.timestampProvider: () -> Any? get() = idGenerator
