/*
 * Cleans up one resource when a Compose disposable effect is disposed. The tag chooses both the
 * cleanup and the type that resource is cast to, so a tag paired with the wrong object throws
 * ClassCastException. Tags 0 to 15 each have their own branch. Any other tag treats resource as a
 * Disposable and cancels it with no cause.
 */
package unnamed

import android.media.MediaPlayer
import com.zoho.assist.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.DisposableEffectResult as Disposable2

class ResourceDisposer(
    val tag: Byte,
    val resource: Any,
) : Disposable2 {
    override fun dispose() {
        when (tag.toInt()) {
            0 -> {
                // An unset launcher is reported instead of unregistered, and dispose still returns
                // normally.
                val launcher = (resource as ResolutionCallbackHolder).launcher
                if (launcher != null) {
                    launcher.unregister()
                } else {
                    ErrorReporter.report("Launcher has not been initialized")
                }
            }
            1 -> {
                val it = resource as ListAction
                it.dismiss()
                it.closer.cancel()
            }
            2 -> {
                val attachedView = resource as AttachedView
                attachedView.detach()
                // Clears the view-tree lifecycle owner tag, then removes the view from its window
                // synchronously instead of on a later frame.
                attachedView.setTag(R.id.view_tree_lifecycle_owner, null)
                attachedView.windowManager.removeViewImmediate(attachedView)
            }
            3 -> {
                val holder = resource as ActionModeHolder
                val session = holder.session
                session.callback?.dismiss()
                // The session's callback is dismissed before the session is cleared. Setting
                // actionMode to null after finish makes a repeated dispose skip the finish.
                session.clear()
                holder.actionMode?.finish()
                holder.actionMode = null
            }
            4 -> (resource as ContentHost).state.value?.close()
            5 -> (resource as InputLocker).continuation?.cancel(null)
            6 -> (resource as CallSession).disconnect()
            7 -> (resource as DeviceViewModel).dispatch(DeviceAction.DEFAULT)
            8 -> {
                val viewListener = resource as ViewListener
                val view = viewListener.view
                // The registered flag keeps the global layout listener from being removed twice.
                // The attach-state listener is removed whatever the flag says.
                if (viewListener.registered) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(viewListener)
                    viewListener.registered = false
                }
                view.removeOnAttachStateChangeListener(viewListener)
            }
            9 -> (resource as PendingRecord).next = null
            10 -> {
                val holder = resource as ActiveEditorHolder
                holder.editor?.apply {
                    // Marks the current editor closed before dropping it, so any other holder of
                    // the same editor sees the closed flag.
                    closed = true
                }
                holder.editor = null
            }
            11 -> {
                val task = resource as Task
                // Marks the task cancelled with a zero count and unlinks it from its owner's
                // pending collection, then cancels its parent and drops the reference.
                task.cancelled = true
                task.count = 0
                task.owner.pending.remove(task)
                task.parent?.cancel()
                task.parent = null
            }
            12 -> {
                val dialog = resource as DismissableDialog
                dialog.dismiss()
                dialog.closer.cancel()
            }
            // AutoCloseable is tested first, so an executor that is also AutoCloseable is closed
            // and skips the shutdown loop below.
            13 -> when (val executor = resource) {
                is AutoCloseable -> {
                    executor.close()
                }
                is ExecutorService -> {
                    // The shared common pool is never shut down here.
                    if (executor !== ForkJoinPool.commonPool()) {
                        var terminated = executor.isTerminated
                        if (!terminated) {
                            executor.shutdown()
                            var interrupted = false
                            // Waits in one-day slices until the executor terminates. The first
                            // interrupt escalates to shutdownNow and later interrupts are
                            // swallowed. Once the executor has terminated, the thread's interrupt
                            // status is restored.
                            while (!terminated) {
                                try {
                                    terminated = executor.awaitTermination(1, TimeUnit.DAYS)
                                } catch (_: InterruptedException) {
                                    if (!interrupted) {
                                        executor.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                else -> throwIllegalArgumentEmpty()
            }
            14 -> {
                val receiver = resource as Receiver
                receiver.cancel()
                // The active flag is cleared only after cancel returns.
                receiver.active.value = false
            }
            15 -> (resource as MediaPlayer).release()
            else -> (resource as Disposable).cancel(null)
        }
    }
}
