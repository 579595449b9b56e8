/*
 * Runs one of many unrelated deferred jobs, chosen by kind each time run() is called. The jobs
 * include timing out a wrapped future, replaying the last hover event, stepping a list
 * auto-scroll, fading a scrollbar, refreshing Room's invalidated tables, handing on a pending
 * observable value, rebuilding a toolbar menu, force-releasing a wake lock, timing out an RPC, and
 * several single-call callbacks. Each branch casts the mutable target to its own type, so kind and
 * target must be paired when the instance is built. Some branches post this same instance again or
 * remove its earlier posts, so one instance serves as a reusable callback. Kind 8 relies on
 * queryInvalidatedTables, kind 22 on setReceiverAlwaysOn, and any unlisted kind falls through to
 * the split-storage cleanup.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import java.util.WeakHashMap
import java.util.concurrent.Delayed
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import androidx.room.InvalidationTracker as TableChangeTracker

/**
 * (Kept out of the build: kinds no caller in the tree builds; the callers' TaskRunnable is in
 * TaskRunnable.kt.)
 * One Runnable whose work is picked by kind; each branch casts target to its own type, so a kind
 * paired with a target of another type throws ClassCastException.
 */
class TaskRunnableUnusedKinds(val kind: Byte, var target: Any?) : Runnable {
  /**
   * Builds kind 17, which reports result code 4 to the session's listener when run.
   */
  constructor(target: SignInSession) : this(17.toByte(), target)
  /**
   * Builds kind 20 with no target; until target is set to a DeadlineFuture, run returns at once.
   */
  constructor() : this(20.toByte(), null)

  override fun run() {
    when (kind.toInt()) {
      20 -> {
        // A null target ends the run here. Clearing target below means a second run of the same
        // timeout does nothing.
        val pp = target as DeadlineFuture<*>? ?: return
        val delegate = pp.delegateFuture
        if (delegate == null) return
        target = null
        // If the delegate has not finished, the timeout wins: pp is failed and the delegate is
        // cancelled with interruption. Otherwise the delegate's own outcome is carried over to pp.
        if (!delegate.isDone) {
          try {
            val delayed: Delayed? = pp.timerTask
            pp.timerTask = null
            var message = "Timed out"
            val reason: String
            try {
              if (delayed != null) {
                // getDelay is negative once the scheduled time has passed, so abs gives how late
                // the timer fired. For example, -25 becomes 25, which is over the 10 ms slip, so
                // the message reads "Timed out (timeout delayed by 25 ms after scheduled time)".
                val overdueDelayMs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS))
                val slipMs = 10L
                if (overdueDelayMs > slipMs) {
                  message = "Timed out (timeout delayed by ${overdueDelayMs} ms " +
                      "after scheduled time)"
                }
              }
              // Appending the delegate calls its toString, which can throw.
              reason = "$message: $delegate"
            } catch (error: Throwable) {
              // If building the reason throws, pp is still failed with the bare message before the
              // error is rethrown. The finally block still cancels the delegate.
              val partialOutcome = FailureValue(DeadlineException(message))
              if (FutureCore.atomics.compareAndSetValue(pp, null, partialOutcome)) {
                DeadlineFuture.complete(pp)
              }
              throw error
            }
            val failure = DeadlineException(reason)

            val outcome = FailureValue(failure)
            // The compare-and-set from null means that only a first outcome is stored and
            // completed. If pp already has a state, this timeout leaves it untouched.
            if (FutureCore.atomics.compareAndSetValue(pp, null, outcome)) {
              DeadlineFuture.complete(pp)
            }
          } finally {
            delegate.cancel(true)
          }
        } else {
          var cause = pp.state
          if (cause == null) {
            if (delegate.isDone) {
              val fallback = DeadlineFuture.resultOf(delegate)
              // Copies the finished delegate's result into pp, provided pp holds no state yet.
              val changed = FutureCore.atomics.compareAndSetValue(pp, null, fallback)
              if (changed) DeadlineFuture.complete(pp)
              return
            }
            val pending = PendingDelegate(pp, delegate)
            if (FutureCore.atomics.compareAndSetValue(pp, null, pending)) {
              try {
                delegate.addListener(pending, SameThreadExecutor.INSTANCE)
              } catch (failed: Throwable) {
                val failureValue = try { FailureValue(failed) } catch (_: Exception) { FailureValue.FALLBACK } catch (_: Error) { FailureValue.FALLBACK }
                FutureCore.atomics.compareAndSetValue(pp, pending, failureValue)
              }
              return
            }
            cause = pp.state
          }
          // A cancellation already stored on pp is passed on to the delegate, with the same
          // interrupt flag.
          if (cause is CancelledValue) {
            delegate.cancel(cause.interrupted)
          }
        }
      }
      0 -> {
        val v = target as HoverHostView
        // Drops any other queued post of this runnable, so at most one replay stays pending.
        v.removeCallbacks(this)

        val event = v.lastHoverEvent
        if (event != null) {
          val action = event.actionMasked
          // Hover exits and ACTION_UP are not replayed. A scroll is replayed as HOVER_ENTER, an
          // enter as HOVER_MOVE, and any other action as a plain MOVE.
          if (action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP) {
            val motionAction = when (action) {
              MotionEvent.ACTION_HOVER_MOVE -> MotionEvent.ACTION_HOVER_MOVE
              MotionEvent.ACTION_SCROLL -> MotionEvent.ACTION_HOVER_ENTER
              MotionEvent.ACTION_HOVER_ENTER -> MotionEvent.ACTION_HOVER_MOVE
              else -> MotionEvent.ACTION_MOVE
            }
            v.sendSimulatedEvent(event, motionAction, v.lastEventTime, false)
          }
        }
      }

      1 -> {
        val hv = target as ListAutoScroller
        val imageView = hv.targetView
        val scroller = hv.scroller
        if (!hv.animating) {
          return
        }
        // A reset restarts the ramp from now. A stopTime of -1 marks that no stop is scheduled,
        // because only a stopTime above 0 is checked below.
        if (hv.needsReset) {
          hv.needsReset = false
          val currentTime = AnimationUtils.currentAnimationTimeMillis()
          scroller.startTime = currentTime
          scroller.stopTime = -1L
          scroller.deltaTime = scroller.startTime
          scroller.stopValue = 0.5f
        }
        // Scrolling ends once the ramp-down after stopTime has fully elapsed, or when
        // shouldAnimate turns false. In both cases the frame is not posted again.
        if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
          hv.animating = false
        } else if (!hv.shouldAnimate()) {
          hv.animating = false
        } else {
          // Sends ACTION_CANCEL to the target view once, so its own touch handling drops the
          // gesture while the list scrolls.
          if (hv.needsCancel) {
            hv.needsCancel = false
            val now = SystemClock.uptimeMillis()
            val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
            imageView.onTouchEvent(cancel)
            cancel.recycle()
          }
          if (scroller.deltaTime == 0L) {
            RuntimeErrors.raise("Cannot compute scroll delta before calling start()")
          } else {
            val currentTime = AnimationUtils.currentAnimationTimeMillis()
            val easedRatio = scroller.valueAt(currentTime)
            val timeElapsed = currentTime - scroller.deltaTime
            scroller.deltaTime = currentTime
            // 4r - 4r² peaks at 1 when r = 0.5. So 16 ms elapsed at velocity 2 gives a delta of
            // 32, while r = 0 or r = 1 gives 0.
            val scrollDelta = (timeElapsed * (easedRatio * 4.0f + -4.0f * easedRatio * easedRatio) * scroller.targetVelocity).toInt()
            hv.listView.scrollListBy(scrollDelta)
            val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
            // Posts itself again for the next animation frame, which keeps the scroll going frame
            // by frame until a stop condition above is met.
            imageView.postOnAnimation(this)
          }
        }
      }

      2 -> {
        val settleTask = target as SettleTask
        // The posted flag is cleared before the decision, so the task no longer counts as queued
        // while it checks whether to run again.
        settleTask.posted = false
        val behavior = settleTask.behavior as BottomSheetBehavior<*>
        val dragHelper = behavior.Q
        if (dragHelper != null && dragHelper.continueSettling()) {
          // Still settling, so schedule another step
          settleTask.continueSettling(settleTask.targetState)
        } else if (behavior.P == 2) {
          // Only apply the target state while the sheet is still settling
          behavior.O(settleTask.targetState)
        }
      }

      3 -> {
        val dialogFragment = target as DialogFragment
        // Hands the fragment's dialog to its dismiss listener.
        dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog)
      }

      4 -> {
        val listView = target as SelectableListView
        // Clears pendingUpdate before refreshing drawable state, so the list no longer records
        // this update as pending.
        listView.pendingUpdate = null
        listView.drawableStateChanged()
      }

      5 -> {
        val fader = target as ScrollbarFader
        val animator: ValueAnimator = fader.fadeAnimator
        val state = fader.animationState
        // State 1 cancels the running animation before fading out, and state 2 fades out directly.
        // Any other state leaves the scrollbar alone.
        if (state.toInt() == 1) {
          animator.cancel()
        } else if (state.toInt() != 2) {
          return
        }
        fader.animationState = 3
        // The fade starts from the current animated value rather than from 1, so an interrupted
        // animation continues without a jump.
        animator.setFloatValues(animator.animatedValue as Float, 0.0f)
        animator.duration = 500
        animator.start()
      }

      6 -> {
        old@ run {
          val m = target as androidx.fragment.app.h
          if (m.b.isEmpty()) {
            return@old
          }
          m.e()
        }
      }

      7 -> (target as androidx.fragment.app.y).z(true)
      8 -> {
        var m = target as TableChangeTracker
        val closeLock = m.roomDatabase.`getCloseLock$room_runtime_release`()
        // Holding the close lock keeps the database from being closed while the log is read and
        // reset.
        closeLock.lock()
        var set: Set<Int> = emptySet()
        try {
          try {
            // Nothing is queried if the tracker is not ready, if no refresh was requested, or if a
            // transaction is open. The compare-and-set consumes the request, so one request leads
            // to at most one refresh.
            if ((!m.isReady() || !m.pendingRefresh.compareAndSet(true, false)) || m.roomDatabase.inTransaction()) {
            } else {
              val writableDatabase: SupportSQLiteDatabase = m.roomDatabase.openHelper.writableDatabase
              writableDatabase.beginTransactionNonExclusive()
              try {
                set = queryInvalidatedTables()!!
                writableDatabase.setTransactionSuccessful()
              } finally {
                writableDatabase.endTransaction()
              }
            }
          } catch (iState: IllegalStateException) {
            // A closed or failing database is logged, and the run ends with no tables, so no
            // observer is told anything.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", iState)
            set = emptySet()
          } catch (sql: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sql)
            set = emptySet()
          }
        } finally {
          closeLock.unlock()
        }
        if (set.isNotEmpty()) {
          m = target as TableChangeTracker
          // Observers are notified after the close lock is released, but while the observers map
          // is locked, so the map cannot change during the loop.
          synchronized(m.observers) {
            var observer: TableObserverEntry
            val iterator = m.observers.iterator()
            while (iterator.hasNext()) {
              observer = (iterator.next() as Map.Entry<*, *>).value as TableObserverEntry
              observer.onTablesInvalidated(set)
            }
          }
        }
      }

      9 -> {
        val holder = target as ObservableValue
        // The pending value is taken and reset to NOT_SET under dataLock. setValue then runs
        // outside the lock.
        val newValue = synchronized(holder.dataLock) {
          val pending = holder.pendingValue
          holder.pendingValue = ObservableValue.NOT_SET
          pending
        }
        holder.setValue(newValue)
      }
      // Show keyboard
      10 -> {
        val searchField = target as SearchAutoComplete
        if (searchField.j) {
          val inputMethodManager = searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          inputMethodManager.showSoftInput(searchField, 0)
          searchField.j = false
        }
      }
      11 -> {
        val layoutInfo = target as StaggeredGridLayoutManager
        layoutInfo.x0()
      }
      12 -> {
        val readonlyState = target as Toolbar
        readonlyState.u()
      }
      // Rebuild menu
      13 -> {
        val cb = target as ToolbarMenuHost
        val b: Window.Callback = cb.windowCallback
        val m: Menu = cb.obtainMenu()
        // If the menu is a BatchMenu, its updates are held back while it is cleared and filled
        // again. The finally block resumes them even if a callback throws.
        val dMenu = m as? BatchMenu
        dMenu?.suspendUpdates()
        try {
          m.clear()
          // If either panel callback declines, the menu is cleared and left empty.
          if (!b.onCreatePanelMenu(0, m)
            || !b.onPreparePanel(0, null, m)
          ) {
            m.clear()
          }
        } finally {
          dMenu?.resumeUpdates()
        }
      }

      14 -> (target as DragTracker).setDragState(0)
      15 -> (target as ClientConnection).process()
      16 -> {
        val connection = (target as SignOutNotice).connection as ClientConnection
        val client = connection.client
        val className = client.javaClass.name
        // The message names the client's runtime class.
        client.c("$className disconnecting because it was signed out.")
      }
      17 -> {
        val code = 4
        (target as SignInSession).resultListener.onResult(ConnectionOutcome(code, null, null))
      }

      18 -> {
        val wakeLock = target as TimedWakeLock
        synchronized(wakeLock.lock) {
          // If the lock is still held after forceRelease, refCount is set to 1 so that
          // releaseInternal drops the last hold.
          if (wakeLock.isHeld()) {
            Log.e("WakeLock", wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
            wakeLock.forceRelease()
            if (wakeLock.isHeld()) {
              wakeLock.refCount = 1
              wakeLock.releaseInternal()
            }
          }
        }
      }

      19 -> {
        val throwable = IOException("TIMEOUT")
        // Logs only when failWith returns true. A false return means the RPC was not failed by
        // this timeout.
        if ((target as PendingRpc).failWith(throwable)) {
          Log.w("Rpc", "No response")
        }
      }
      21 -> {
        val task = target as GuardedTask
        // The listener is called while task.lock is held.
        synchronized(task.lock) {
          (task.listener as TaskListener).onTaskDone()
        }
      }

      22 -> setReceiverAlwaysOn()
      else -> {
        try {
          (target as SplitInstaller).storage.cleanup()
        } catch (e: Exception) {
          Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e)
        }
      }
    }
  }

  private fun setReceiverAlwaysOn() {
    val context = target as Context
    val instanceRef: AtomicReference<*> = SplitInstaller.instanceRef
    try {
      val registrar = ReceiverRegistrar.getInstance(context)
      // The filter flag is set and the registration updated under the registrar's lock. A
      // SecurityException is only logged.
      synchronized(registrar) {
        registrar.filter = true
        registrar.updateRegistration()
      }
    } catch (_: SecurityException) {
      Log.e("SplitCompat", "Failed to set broadcast receiver to always on.")
    }
  }

  fun queryInvalidatedTables(): Set<Int>? {
    val database = target as TableChangeTracker
    val invalidatedTables = buildSet {
      // Collects the id in the first column of each log row marked invalidated.
      DatabaseQueries.query(database.roomDatabase, SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
        while (cursor.moveToNext()) {
          val tableId = cursor.getInt(0)
          add(tableId)
        }
      }
    }
    // The log is reset through cleanupStatement only when some table was found. With no statement,
    // the Failures call runs and null is returned, and kind 8 applies !! to that null. An empty
    // result skips the reset and is returned as is.
    if (invalidatedTables.isNotEmpty()) {
      if ((target as TableChangeTracker).cleanupStatement != null) {
        val close: SupportSQLiteStatement? = (target as TableChangeTracker).cleanupStatement
        if (close != null) {
          close.executeUpdateDelete()
        } else {
          Failures.illegalArgument("Required value was null.")
          return null
        }
      } else {
        Failures.illegalState("Required value was null.")
        return null
      }
    }
    return invalidatedTables
  }
}
