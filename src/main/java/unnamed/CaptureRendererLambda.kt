/*
 * Runs one of seventeen small suspend bodies, chosen by the byte tag, against the single captured
 * target object. create rebuilds an instance with the same tag and target bound to a new
 * continuation. invoke builds one that way and runs invokeSuspend at once, and invokeSuspend first
 * rethrows a failed result and then dispatches on the tag. The bodies flush analytics, release a
 * lock, trim and rebuild journal caches, read a log tail, measure text, take a bitmap, detach
 * lifecycle-bound jobs or launch further coroutines. Some hand back a value and the rest return
 * Unit; tags 0 to 15 have their own branch and every other tag falls to the last one.
 */
package unnamed

import unnamed.SettingsState2 as AnswerBotController

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import androidx.compose.ui.text.TextMeasurer

/**
 * The tag fixes which type target must have, so a mismatched pairing fails with a
 * ClassCastException at the cast in create or invokeSuspend.
 */
class CaptureRendererLambda(
    val tag: Byte,
    val target: Any?,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(2, continuation), Action2<Any?, Continuation<Unit>?, Any?> {
    /**
     * The value argument is ignored: the copy carries only this tag and target plus the given
     * continuation. Any tag outside 0 to 15 is rewritten to 16 here.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (tag.toInt()) {
            0 -> CaptureRendererLambda(0, target as FeedbackAnalyticsManager, continuation as Continuation<Any?>?)
            1 -> CaptureRendererLambda(1, target as InputLocker, continuation as Continuation<Any?>?)
            2 -> CaptureRendererLambda(2, target as Callable<*>, continuation as Continuation<Any?>?)
            3 -> CaptureRendererLambda(3, target as StateLambda, continuation as Continuation<Any?>?)
            4 -> CaptureRendererLambda(4, target as JournalCache, continuation as Continuation<Any?>?)
            5 -> CaptureRendererLambda(5, target as JournalCacheBase, continuation as Continuation<Any?>?)
            6 -> CaptureRendererLambda(6, target as ActionFlowHolder, continuation as Continuation<Any?>?)
            7 -> CaptureRendererLambda(7, target as FlowOwner, continuation as Continuation<Any?>?)
            8 -> CaptureRendererLambda(8, target as TextMeasurer, continuation as Continuation<Any?>?)
            9 -> CaptureRendererLambda(9, target as FeedbackViewModel2, continuation as Continuation<Any?>?)
            10 -> CaptureRendererLambda(10, target as Context, continuation as Continuation<Any?>?)
            11 -> CaptureRendererLambda(11, target as AnswerBotController, continuation as Continuation<Any?>?)
            12 -> CaptureRendererLambda(12, target as ScreenRenderer, continuation as Continuation<Any?>?)
            13 -> CaptureRendererLambda(13, target as Action, continuation as Continuation<Any?>?)
            14 -> CaptureRendererLambda(14, target as RequestManager, continuation as Continuation<Any?>?)
            15 -> CaptureRendererLambda(15, target as JobCancellingAttachListener, continuation as Continuation<Any?>?)
            else -> CaptureRendererLambda(16, target as PageItem, continuation as Continuation<Any?>?)
        }
    }

    /**
     * Each call runs on a fresh copy from create, so this instance is not itself resumed. For tags
     * 2, 4, 5, 6, 8, 9, 10 and 12 the body's return value is passed back; for the other tags it is
     * dropped and Unit returned.
     */
    override fun invoke(arg0: Any?, arg1: Continuation<Unit>?): Any? {
        when (tag.toInt()) {
            0 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            1 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            2 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            3 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            4 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            5 -> {
                return (
                        create(
                            arg0,
                            arg1
                        ) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            6 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            7 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            8 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            9 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            10 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            11 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            12 -> {
                return (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
            }
            13 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            14 -> {
                (
                        create(arg0, arg1) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            15 -> {
                (
                        create(
                            arg0,
                            arg1
                        ) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
            else -> {
                (
                        create(
                            arg0,
                            arg1
                        ) as CaptureRendererLambda
                    ).invokeSuspend(kotlin.Unit)
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // fallback stays false, so the rebuild check in tags 4 and 5 rests on the op count alone,
        // and tag 6 returns false when there is no manager.
        var fallback: Boolean = false
        // A failed result is rethrown before any body runs, so no branch ever sees a failure
        // value.
        ResultChecks.throwOnFailure(result)
        when (tag.toInt()) {
            0 -> {
                (target as FeedbackAnalyticsManager).flush()
                return Unit
            }
            // The lock must be a DefaultInputLocker; any other InputLocker implementation fails
            // the cast.
            1 -> {
                ((target as InputLocker) as DefaultInputLocker).release()
                return Unit
            }
            2 -> {
                return (target as Callable<*>).call()
            }
            3 -> {
                StateLambda.update(target as StateLambda)
                return Unit
            }
            4 -> {
                val cache = target as JournalCache
                // Trimming and rebuilding run under the cache's lock, and an uninitialized or
                // closed cache is left untouched.
                synchronized(cache.lock) {
                    if ((cache.initialized.not())) {
                        return Unit
                    } else {
                        if (cache.closed) {
                            return Unit
                        } else {
                            try {
                                cache.trimToSize()
                            } catch (e: IOException) {
                                // A trim failure is only recorded in mostRecentTrimFailed; the
                                // rebuild check below still runs.
                                cache.mostRecentTrimFailed = true
                            }
                            // With redundantOpCount at 1999 nothing is rebuilt; at 2000 the
                            // journal is rebuilt.
                            try {
                                // Rebuild the journal once enough redundant operations have piled up
                                if (((cache.redundantOpCount >= 2000) || fallback)) {
                                    cache.rebuildJournal()
                                }
                            } catch (e: IOException) {
                                // After a failed rebuild the flag is set and the journal writer is
                                // replaced by a JournalSink around a BlackholeSink, so later
                                // journal writes go to that sink.
                                cache.mostRecentRebuildFailed = true
                                cache.journalWriter = (JournalSink(BlackholeSink()))
                                return Unit
                            }
                            return Unit
                        }
                    }
                }
            }
            5 -> {
                val cache = target as JournalCacheBase
                // Same maintenance as tag 4, but locked on the JournalCacheBase instance itself
                // rather than on a separate lock field.
                synchronized(cache) {
                    if ((cache.initialized.not())) {
                        return Unit
                    } else {
                        if (cache.closed) {
                            return Unit
                        } else {
                            try {
                                cache.trimToSize()
                            } catch (e: IOException) {
                                cache.mostRecentTrimFailed = true
                            }
                            try {
                                if (((cache.redundantOpCount >= 2000) || fallback)) {
                                    cache.rebuildJournal()
                                }
                            } catch (e: IOException) {
                                cache.mostRecentRebuildFailed = true
                                cache.journalWriter = JournalSink(BlackholeSink())
                                return Unit
                            }
                            return Unit
                        }
                    }
                }
            }
            6 -> {
                // With a manager present, its flush result is returned.
                val manager = (target as ActionFlowHolder).manager
                return if (manager != null) (
                            manager as FeedbackAnalyticsManager
                        ).flush()
                else fallback
            }
            7 -> {
                // The FlowOwner target is not touched; the body just completes.
                return Unit
            }
            8 -> {
                val measurer = target as TextMeasurer
                // The measurement is stored on the measurer before being returned, so later reads
                // of result see it.
                measurer.result = TextMeasureHelper.measure(measurer.source, measurer.params)
                return measurer.result
            }
            9 -> {
                val logStore = (target as FeedbackViewModel2).logStore
                try {
                    // Reads under the log store's lock; a missing or empty file gives an empty
                    // list, and any exception, including a failed read, also ends in an empty
                    // list.
                    return synchronized(logStore.lock) {
                        if ((logStore.file.exists().not()) || (logStore.file.length() == 0L)) {
                            java.util.Collections.emptyList<String>()
                        } else {
                            // Only the last 128 KiB of the log are read
                            val length = logStore.file.length()
                            // For a 200000-byte file start is 68928 and 131072 bytes are read; for
                            // a 1000-byte file start clamps to 0 and the whole file is read.
                            var start = length - 131072L
                            if (start < 0L) {
                                start = 0L
                            }
                            val bytes = ByteArray((length - start).toInt())
                            val file = RandomAccessFile(logStore.file, "r")
                            try {
                                file.seek(start)
                                file.readFully(bytes)
                            } catch (e: Throwable) {
                                // On a read failure the file is closed through CloseHelper with
                                // the error and the error is rethrown, which the outer catch turns
                                // into an empty list.
                                CloseHelper.closeFinally(file, e)
                                throw e
                            }
                            file.close()
                            var lines: List<String> = StringUtils2.splitLines(String(bytes, TextCharsets.DEFAULT))
                            // The first line may be cut off when reading from the middle of the file
                            if (start > 0L && (lines.size > 1)) {
                                // A lone line is kept even when reading from the middle, so this
                                // step never empties the list.
                                lines = ListUtils.drop(1, lines)
                            }
                            // Blank lines are removed before the limit of 50 is applied.
                            val nonBlank: MutableList<String> = ArrayList()
                            for (element in lines) {
                                if ((StringUtils2.isBlank(element).not())) {
                                    nonBlank.add(element)
                                }
                            }
                            ListUtils.limit(50, nonBlank)
                        }
                    }
                } catch (e: Exception) {
                    return java.util.Collections.emptyList<String>()
                }
            }
            10 -> return getScaleMode(target as Context)
            11 -> {
                val controller = target as AnswerBotController
                // Visibility is switched on only when the controller is ready and shouldShow holds
                // true; shouldShow's value must be a Boolean or the cast throws. Nothing here
                // switches it off.
                if (((controller.isReady().not()) || (controller.shouldShow.value as Boolean).not())) {
                    return Unit
                } else {
                    controller.isVisible.value = true
                    return Unit
                }
            }
            12 -> {
                // Any exception while taking the bitmap is printed and turned into a null result.
                return try {
                    (target as ScreenRenderer).getBitmap()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            13 -> {
                (target as Action).invoke()
                return Unit
            }
            14 -> {
                val manager = target as RequestManager
                val attachment = manager.attachment
                return if (attachment != null) {
                    val lifecycle = attachment.lifecycle
                    // The job is cancelled before the observers are removed; with no lifecycle
                    // neither observer is removed, but the attachment is still cleared.
                    attachment.job.cancel()
                    val observer = attachment.extraObserver
                    if ((observer != null) && (lifecycle != null)) {
                        lifecycle.removeObserver(observer)
                    }
                    if (lifecycle != null) {
                        lifecycle.removeObserver(attachment)
                    }
                    // The attachment is cleared in both branches, so a second run finds null and
                    // only clears it again.
                    manager.attachment = null
                    Unit
                } else {
                    manager.attachment = null
                    Unit
                }
            }
            15 -> {
                val attachment = (target as JobCancellingAttachListener).attachment
                return if (attachment != null) {
                    val lifecycle = attachment.lifecycle
                    attachment.job.cancel()
                    val observer = attachment.extraObserver
                    // Unlike tag 14, the lifecycle is used without a null check, and the extra
                    // observer is removed only when it is a StateObserver.
                    if ((observer is StateObserver)) {
                        lifecycle.removeObserver(observer)
                    }
                    lifecycle.removeObserver(attachment)
                    (target as JobCancellingAttachListener).attachment = null
                    Unit
                } else {
                    (target as JobCancellingAttachListener).attachment = null
                    Unit
                }
            }
            else -> {
                val page = target as PageItem
                // The TimeoutLambda is launched in the page host's scope and not awaited, so this
                // body returns as soon as it is started.
                page.host.scope.launch(block = TimeoutLambda(5, page, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}
