/*
 * Runs one small action picked by a one-byte kind tag, casting the untyped first and second fields
 * to the types that branch expects. The actions include forwarding results or errors to listeners,
 * loading a URL or script into a WebView, registering lifecycle observers, applying fragment
 * operations' final states, queueing work on a serial executor and finishing a scheduled job. The
 * single constructor fixes the tag at 10, so instances built through it apply a Rect to a View.
 * The fields are final, so repeated run calls repeat the same action, and a non-null operand of
 * the wrong type fails with ClassCastException.
 */
package unnamed;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentTransitionImpl;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.credentials.exceptions.ClearCredentialUnknownException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;
import com.zoho.accounts.zohoaccounts.AccountChooserBottomSheetDialog;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

/**
 * The kinds of SwitchRunnable that no caller in the tree creates (library callbacks and the
 * remote-audio status handler), moved out of it with their lines unchanged; this file stays out
 * of the build.
 */
public final class SwitchRunnableUnusedKinds implements Runnable {
    /**
     * Selects the switch branch; the tag is a signed byte, so 18, 20, 21, anything from 24 to 127
     * and every negative value all reach the default lifecycle branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The FragmentTransitionImpl argument is not stored; only the view and rect reach run, where
     * kind 10 hands them to FragmentTransitionImpl.applyRect.
     */
    public SwitchRunnableUnusedKinds(FragmentTransitionImpl viewFactory, View view, Rect rect) {
        this.kind = (byte) 10;
        this.first = view;
        this.second = rect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                AccountChooserBottomSheetDialog.k((LinearLayout) this.first, (AccountChooserBottomSheetDialog) this.second);
                return;
            case 1:
                ResponseDispatcher.dispatch((ResponseTarget) this.first, (LongSparseArray) this.second);
                return;
            case 2:
                final TaskCompletion taskCompletion = (TaskCompletion) this.first;
                final Runnable runnable = (Runnable) this.second;
                // The finally block marks the completion even when the runnable throws; that
                // exception still leaves run once complete has returned.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskCompletion.complete();
                }
            case 3:
                ((WebView) this.first).loadUrl((String) this.second);
                return;
            case 4:
                ((LifecycleOwner) this.first).getLifecycle().addObserver(new LifecycleCallback((LifecycleListener) this.second, (LifecycleOwner) this.first, (byte) 0));
                return;
            case 5:
                ((ResultForwarder) this.first).getListener().onResult((LoadResult) this.second);
                return;
            case 6:
                ((ResultForwarder) this.first).getListener().onFailure(((ValueHolder) this.second).value);
                return;
            case 7:
                ((ResultForwarder) this.first).getListener().onFailure((LoadError) this.second);
                return;
            case 8:
                ResultCallback resultCallback = (ResultCallback) this.first;
                Object obj = this.second;
                // getClass on a null operand throws NullPointerException, so onError is reached
                // only with a non-null error object.
                obj.getClass();
                resultCallback.onError(obj);
                return;
            case 9:
                ((ResultCallback) this.first).onError(new ClearCredentialUnknownException(((Exception) this.second).getMessage()));
                return;
            case 10:
                FragmentTransitionImpl.applyRect((View) this.first, (Rect) this.second);
                return;
            case 11:
                androidx.fragment.app.g group = (androidx.fragment.app.g) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                // Same null check on the container: a null ViewGroup fails here before any
                // operation is applied.
                viewGroup.getClass();
                ArrayList operations = group.c;
                int size = operations.size();
                int index = 0;
                // Walks the list by index with its size read once before the loop, applying each
                // operation's final state in list order.
                while (index < size) {
                    Object item = operations.get(index);
                    index++;
                    SpecialEffectsController.Operation operation = ((DefaultSpecialEffectsController.SpecialEffectsInfo) item).operation;
                    View view = operation.c.getView();
                    // Operations whose fragment has no view yet are skipped rather than failing.
                    if (view != null) {
                        FinalStateApplier.applyState(operation.a, view, viewGroup);
                    }
                }
                return;
            case 12:
                NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) this.first;
                String str = (String) this.second;
                WebView webView = ((NoteEditorState) noteEditorViewModel.currentState()).webView;
                // When the current state holds no WebView, the script is dropped without running
                // and no result callback fires.
                if (webView != null) {
                    webView.evaluateJavascript(str, new JavascriptResultCallback(noteEditorViewModel));
                    return;
                }
                return;
            case 13:
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // The task joins the executor's deque before scheduleNext is asked to start the
                // next queued task.
                if (((ArrayDeque) serialExecutor.tasks).offer(runnable2)) {
                    serialExecutor.scheduleNext();
                    return;
                } else {
                    Errors2.reportError("cannot enqueue any more runnables");
                    return;
                }
            case 14:
                HandlerContext.R((CancellableContinuation) this.first, (HandlerContext) this.second);
                return;
            case 15:
                IZAFeedbackActivity.m((IZAFeedbackActivity) this.first, (AppCompatSpinner) this.second);
                return;
            case 16:
                ImageDownload.u((ImageDownload) this.first, (TaskCompletionSource) this.second);
                return;
            case 17:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Touches the service's static field before finishing the job
                int unusedField = JobInfoSchedulerService.e;
                // Passing false tells the job scheduler the job is done and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 19:
                ((EditableText) this.first).applyTypeface((Typeface) this.second);
                return;
            case 22:
                // Same as kind 2 with the operands in the opposite order: the task comes first and
                // its completion second.
                Runnable task = (Runnable) this.first;
                TaskCompletion taskCompletion2 = (TaskCompletion) this.second;
                try {
                    task.run();
                    return;
                } finally {
                    taskCompletion2.complete();
                }
            case 23:
                AtomicReference atomicReference = (AtomicReference) this.first;
                Function2 callback = (Function2) this.second;
                // getAndSet(null) takes the pending pair and clears it in one atomic step, so if
                // two runs race only one sees the pair and invokes the callback; later runs find
                // null and do nothing.
                Pair pair2 = (Pair) atomicReference.getAndSet(null);
                if (pair2 != null) {
                    callback.invoke((String) pair2.getFirst(), (String) pair2.getSecond());
                    return;
                }
                return;
            default:
                LifecycleBoundObserver observer = (LifecycleBoundObserver) this.first;
                Lifecycle lifecycle = (Lifecycle) this.second;
                // A disposed observer is left unattached; otherwise the lifecycle is recorded on
                // it before registration, because addObserver can deliver state events right away.
                if (observer.disposed) {
                    return;
                }
                observer.lifecycle = lifecycle;
                lifecycle.addObserver(observer);
                return;
        }
    }
}
