/*
 * Observes a lifecycle and runs one of four reactions picked by kind, with first and second
 * holding that reaction's two inputs. Kinds 0 and 2 act on a single event. Kind 1 ignores which
 * event arrived and checks the owner's current state instead. Any other kind reads the
 * picture-in-picture setting on each resume and reports it as events.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity as nh0
import androidx.activity.OnBackPressedDispatcher as o04
import androidx.lifecycle.Lifecycle.Event as h93
import androidx.lifecycle.Lifecycle.State as i93
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner as t93
import kotlinx.coroutines.Job

/** OnBackPressedDispatcher.setOnBackInvokedDispatcher under its shrunk name. */
private fun o04.c(dispatcher: OnBackInvokedDispatcher) = setOnBackInvokedDispatcher(dispatcher)

class LifecycleCallback(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : LifecycleEventObserver {

    override fun onStateChanged(owner: t93, event: h93) {
        when (kind.toInt()) {
            0 -> {
                val backDispatcher = first as o04
                val activity: Activity = second as nh0
                // Only ON_CREATE passes the activity's platform back dispatcher on, so later
                // events leave the back dispatcher as set.
                if (event == h93.ON_CREATE) {
                    val onBackInvokedDispatcher: OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
                    backDispatcher.c(onBackInvokedDispatcher)
                }
            }
            1 -> {
                val controller = first as k93
                val job = second as Job
                // Once the owner is destroyed, the job is cancelled before controller.a() runs.
                if (owner.lifecycle.currentState == i93.DESTROYED) {
                    job.cancel()
                    controller.a()
                } else {
                    // A negative result means the state is below STARTED, so b.e is raised; a
                    // later event at STARTED or above then clears it and runs b.a() once.
                    val compareTo = owner.lifecycle.currentState.compareTo(i93.STARTED)
                    val b = controller.b
                    if (compareTo < 0) {
                        b.e = true
                    } else if (b.e) {
                        // If b.f is already set when the owner returns to STARTED with b.e raised,
                        // the call throws instead of running b.a().
                        if (!b.f) {
                            b.e = false
                            b.a()
                        } else {
                            Errors2.throwIllegalState("Cannot resume a finished dispatcher")
                        }
                    }
                }
            }
            2 -> {
                val registry = first as fl3
                val entry = second as yl3
                // Every event other than ON_DESTROY is ignored.
                if (event == h93.ON_DESTROY) registry.b(entry)
            }
            else -> {
                val events = first as StateViewModel2<*>
                val context = second as Context
                if (event == h93.ON_RESUME) {
                    val pipPrefs = context.getSharedPreferences("assist_pip_prefs", Context.MODE_PRIVATE)
                    // An older value under the session preferences is moved over once.
                    val pipEnabled = if (pipPrefs.contains("pip_enabled")) {
                        pipPrefs.getBoolean("pip_enabled", true)
                    } else {
                        val sessionPrefs = context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE)
                        if (sessionPrefs.contains("pip_enabled")) {
                            // For example, if only assist_session_prefs holds false, pipEnabled
                            // becomes false and false is written to assist_pip_prefs, so the next
                            // resume takes the first branch.
                            sessionPrefs.getBoolean("pip_enabled", true).also {
                                pipPrefs.writeBoolean("pip_enabled", it)
                            }
                        } else {
                            // With the key in neither file, the default true is used and nothing
                            // is written.
                            pipPrefs.getBoolean("pip_enabled", true)
                        }
                    }
                    // Both events go out on every resume, with the permission refresh after the
                    // auto-enter value.
                    events.onEvent(PipAutoEnterChanged(pipEnabled))
                    events.onEvent(PipPermissionRefreshed)
                }
            }
        }
    }
}
