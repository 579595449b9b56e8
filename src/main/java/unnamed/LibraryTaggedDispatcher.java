/*
 * Adapts one stored target object to many callback and factory interfaces. The work it routes
 * ranges from uploading a gzip-compressed JSON batch over HTTP and reporting redirects, to
 * creating instances by reflection and running SQLite work inside a synchronization guard. It also
 * tracks window insets for overlays, turns billing updates into events on a shared flow, and
 * forwards task success, failure and completion callbacks. Both fields are final, so an instance
 * never changes after construction. Any mutable state lives in the target: holder insets,
 * preferences, the global observer list or the purchase flow. No method of this class depends on
 * another having been called first.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.zoho.accounts.zohoaccounts.GoogleSignInActivity;
import com.zoho.accounts.zohoaccounts.utils.UiHelperKt;
import com.zoho.apptics.rateus.AppticsInAppRatings;
import com.zoho.assistlens.shared.kbbot.ErrorListener;
import com.zoho.assistlens.shared.kbbot.KbBotError;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.android.AndroidDns;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.Alignment;

/**
 * Each method casts target to the type it needs, and methods that switch on tag pick their branch
 * from it. A tag paired with a target of another type fails with ClassCastException on the first
 * call.
 */
// The library roles of TaggedDispatcher (no app code builds these tags), split out of it; kept out of the build.
public final class LibraryTaggedDispatcher implements Sender, DnsQuery.Factory, ErrorListener, RecordFlusher, Resolver, PurchasesUpdatedListener, ValueProvider3, SynchronizationGuard.CriticalSection, ActivityResultCallback, Mapper, OnApplyWindowInsetsListener, EventListener.Factory {
    /**
     * Only provideValue, execute, onApplyWindowInsets, onComplete and onSuccess read tag; every
     * other method ignores it and relies on the type of target alone.
     */
    public final byte tag;
    public final Object target;

    public LibraryTaggedDispatcher(byte tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Posts request.body to request.url as gzip-compressed JSON and returns a TransportResponse
     * holding the status code, an optional redirect URL and a next-request delay in milliseconds.
     * A failed connect becomes 500 and a failed encode or write becomes 400, in both cases without
     * reading any response. Exceptions thrown after the body is sent, such as from getResponseCode
     * or response parsing, propagate to the caller.
     */
    public TransportResponse send(DrawNode request) throws IOException {
        UploadBackend backend = (UploadBackend) target;
        URL url = (URL) request.url;
        // Level 4 is Log.INFO, so the target URL is logged only when INFO logging is enabled for
        // this tag.
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is 30 s and read timeout is 130 s, so a slow server can hold the calling
        // thread for over two minutes.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Automatic redirects are off so that 301, 302 and 307 responses reach the redirect branch
        // below instead of being followed silently.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // Content-Encoding must say gzip because the body is written through a GZIPOutputStream;
        // Accept-Encoding lets the server compress its reply, which is decoded further down.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // With no api key the header is simply not sent.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The resources close in reverse order, gzipStream before outputStream, so the gzip
        // trailer is written before the connection stream closes.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode((BatchedLogRequest) request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.warn("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.warn("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Example: a 302 skips this block and returns the Location; a 404 returns (404, null, 0);
        // only a 200 has its body read and parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            // Whether to gunzip is decided by the response's own Content-Encoding header, not by
            // what was requested.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                // Only nextRequestMillis is taken from the parsed response; the redirect URL is
                // null on success.
                long nextRequestMillis = UploadResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new TransportResponse(responseCode, null, nextRequestMillis);
            }
        }
        // Redirect: hand the new location back to the caller
        String location = connection.getHeaderField("Location");
        // A redirect carries the new URL and a zero delay; deciding whether to resend is left to
        // the caller.
        return new TransportResponse(responseCode, new URL(location), 0L);
    }

    @Override
    public int resolve(int i, LayoutDirection layoutDirection) {
        // Aligns an item of size 0 within a space of width i, so the result is the offset alone.
        // For example, a centre alignment with i = 100 gives 50.
        return ((Alignment.Horizontal) target).align(0, i, layoutDirection);
    }

    @Override
    public Object provideValue() {
        // Tag 7 calls a no-argument Constructor held in target. Every other tag treats target as a
        // Class and asks InstanceFactory for an instance.
        switch (tag) {
            case 7: {
                Constructor<?> constructor = (Constructor<?>) target;
                Object instance = null;
                try {
                    // Passing a null argument array to newInstance is treated as an empty argument
                    // list.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The InvocationTargetException is unwrapped so that the constructor's own
                    // exception becomes the cause of the runtime exception.
                    ThrowUtils.throwRuntimeWithCause("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionAccess access = ReflectionUtils.access;
                    ThrowUtils.throwRuntimeWithCause("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                return instance;
            }
            default: {
                Class<?> cls = (Class<?>) target;
                try {
                    // Any exception from the factory is rewrapped in a RuntimeException that names
                    // the class.
                    return InstanceFactory.INSTANCE.create(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) target, call);
    }

    /**
     * Appends the target observer to SnapshotState.globalState while holding SnapshotState.lock.
     * CollectionsKt.plus builds a new list and the field is reassigned, so a list someone read
     * earlier is not changed. Calling this twice with the same observer adds it twice.
     */
    public void flushRecords() {
        Function2 observer = (Function2) target;
        Object obj = SnapshotState.lock;
        synchronized (obj) {
            SnapshotState.globalState = CollectionsKt.plus(SnapshotState.globalState, observer);
        }
    }

    @Override
    public Object execute() {
        // Tag 26 clears the dropped-event rows and stamps the metrics upload time. Every other tag
        // reschedules each transport context that the store query returns.
        switch (tag) {
            case 26:
                SQLiteEventStore k = ((ContainerEntry) target).store;
                SQLiteDatabase foo = k.writableDatabase();
                // Both statements share one transaction, so either the dropped rows are deleted
                // and the time is set, or neither happens. endTransaction in finally rolls back
                // when setTransactionSuccessful was not reached.
                foo.beginTransaction();
                try {
                    foo.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock reading is concatenated into the SQL text as a number rather than
                    // bound as a parameter.
                    foo.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + k.clock.now()).execute();
                    foo.setTransactionSuccessful();
                    return null;
                } finally {
                    foo.endTransaction();
                }
            default:
                ApiEndpoint fooo = (ApiEndpoint) target;
                // The query callback is a LibraryThrowUtils with tag 27. Each TransportContext the
                // store returns is passed to the dispatcher's schedule with 1 and false.
                Iterable<? extends TransportContext> iterable = (Iterable) ((SQLiteEventStore) fooo.store).query(new LibraryThrowUtils((byte) 27));
                for (TransportContext transportContext : iterable) {
                    ((DrawNode) fooo.dispatcher).schedule(transportContext, 1, false);
                }
                return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Tag 23 records the combined insets on the holder and pushes them to its pending
        // overlays. Every other tag passes the target list, the view and the insets to
        // UiHelperKt.a and returns its result.
        switch (tag) {
            case 23: {
                InsetsOverlayHolder holder = (InsetsOverlayHolder) target;
                ArrayList<InsetsOverlay> overlays = holder.pending;
                InsetsImpl impl = insets.impl;
                // Each value combines two inset types into one Insets. The first pair ignores
                // visibility and the second pair takes the maximum insets.
                Insets currentInsets = Insets.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                Insets lastInsets = Insets.combine(impl.getMaxInsets(519), impl.getMaxInsets(64));
                // Overlays are updated only when either combined value differs from what the
                // holder last stored, so repeated dispatches of the same insets do no overlay
                // work.
                if (!currentInsets.equals(holder.currentInsets) || !lastInsets.equals(holder.lastInsets)) {
                    holder.currentInsets = currentInsets;
                    holder.lastInsets = lastInsets;
                    // Each overlay receives both values before its update() runs, working from the
                    // last pending entry to the first.
                    for (int i = overlays.size() - 1; i >= 0; i--) {
                        InsetsOverlay overlay = overlays.get(i);
                        overlay.currentInsets = currentInsets;
                        overlay.lastInsets = lastInsets;
                        overlay.update();
                    }
                }
                // The insets are returned as received, with nothing consumed.
                return insets;
            }
            default:
                return UiHelperKt.a((List) target, view, insets);
        }
    }

    @Override
    public DnsQuery newQuery(Question question) {
        return AndroidDns.b((AndroidDns) target, question);
    }

    /**
     * The callback is read from the state each time a result arrives, so replacing the state's
     * value changes which function receives later results.
     */
    @Override
    public void onActivityResult(Object obj) {
        ((Function1) ((MutableState) target).getValue()).invoke(obj);
    }

    @Override
    public void onComplete(Task task) {
        // Tag 3 hands the task to AppticsInAppRatings with the target activity. Tag 20 records
        // when the review flow finished. Every other tag hands the task to TasksKt.c with the
        // target deferred.
        switch (tag) {
            case 3:
                AppticsInAppRatings.b((Activity) target, task);
                return;
            case 20: {
                ReviewViewModel reviewViewModel = (ReviewViewModel) target;
                reviewViewModel.logger.debug("PlayReviewManager", "In-app review flow completed");
                // Preferences are obtained from the view model's lazy holder at completion time,
                // not when the dispatcher is built.
                SharedPreferences sharedPreferences = (SharedPreferences) reviewViewModel.preferences.getValue();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores the wall-clock time in milliseconds; apply() writes to disk
                // asynchronously, so the value is visible in memory at once but not yet persisted.
                editor.putLong("last_review_time_ms", System.currentTimeMillis());
                editor.apply();
                return;
            }
            default:
                TasksKt.c((CompletableDeferred) target, task);
                return;
        }
    }

    @Override
    public void onError(KbBotError kbBotError) {
        Logger2 logger = (Logger2) target;
        // A null logger means the error is dropped without any output.
        if (logger != null) {
            logger.error("AnswerBot", "kb bot error: " + kbBotError, null);
        }
    }

    @Override
    public void onFailure(Exception error) {
        FeatureRequester fr = (FeatureRequester) target;
        // The original failure is logged with its exception before the gateway fallback is tried.
        fr.logger.error("P2pSplitInstaller", "could not request feature_p2p; staying on Gateway", error);
        // Falls back to the gateway. Anything it throws is logged and not rethrown, so this
        // callback never throws.
        try {
            fr.gateway().requestFeature(fr.featureArgs);
        } catch (Throwable fallbackError) {
            Log.e("P2pSplitInstaller", "could not request feature via Gateway", fallbackError);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        MutableSharedFlow flow = ((BillingManager) target).purchaseEvents;
        // Per the billing library, code 0 is OK and code 1 is USER_CANCELED. Any other code emits
        // a PurchaseFailedResult carrying the debug message.
        int code = billingResult.getResponseCode();
        if (code == 0) {
            Iterable<Purchase> iterable = list;
            // A successful result with a null list emits nothing.
            if (iterable != null) {
                for (Purchase purchase : iterable) {
                    switch (purchase.getPurchaseState()) {
                        case 1:
                            // tryEmit never suspends, so delivery depends on the flow's buffer and
                            // subscribers, and the returned boolean is not checked here.
                            flow.tryEmit(BillingManager.toPurchaseInfo(purchase));
                            break;
                        case 2:
                            Log.i("BillingManager", "Purchase is PENDING — not granting entitlement yet");
                            flow.tryEmit(PurchasePendingResult.INSTANCE);
                            break;
                        default:
                            // Any purchase state other than 1 and 2 is only logged and produces no
                            // event.
                            Log.w("BillingManager", "Ignoring purchase in state " + purchase.getPurchaseState());
                            break;
                    }
                }
            }
        } else if (code != 1) {
            // requireNonNull throws NullPointerException if the billing result has no debug
            // message.
            flow.tryEmit(new PurchaseFailedResult(Objects.requireNonNull(billingResult.getDebugMessage())));
        } else {
            flow.tryEmit(PurchaseCancelledResult.INSTANCE);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Tags 9 and 10 delegate. Every other tag passes the value straight to a Function1.
        switch (tag) {
            case 9:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((CredentialsHandler) target, o);
                return;
            case 10:
                GoogleSignInActivity.a((Function1) target, o);
                return;
            // Cases 11, 12, 13 and default run the same steps: read the static HiddenActivity.g,
            // which can trigger that class's initialization, then invoke the callback with o.
            case 11: {
                Function1 callback = (Function1) target;
                int ignored = HiddenActivity.g;
                callback.invoke(o);
                return;
            }
            case 12: {
                Function1 callback = (Function1) target;
                int ignored = HiddenActivity.g;
                callback.invoke(o);
                return;
            }
            case 13: {
                Function1 callback = (Function1) target;
                int ignored = HiddenActivity.g;
                callback.invoke(o);
                return;
            }
            default: {
                Function1 callback = (Function1) target;
                int ignored = HiddenActivity.g;
                callback.invoke(o);
                return;
            }
        }
    }
}
