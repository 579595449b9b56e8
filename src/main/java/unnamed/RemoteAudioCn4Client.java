/*
 * connect closes any previous socket, builds the URL from the session's host and path, bumps the
 * generation and opens a socket whose listener and 15 s timeout carry that generation.
 * onSocketFailure drops events from older generations and passes the rest to scheduleRetry.
 * scheduleRetry closes the socket, counts the attempt, and either waits for the network, schedules
 * a backed-off reconnect on the executor, or gives up once the count passes 8. failPermanently
 * stops retries and either moves the player to its primary socket or, if it is already there,
 * stops playback and tears down audio output.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * Client for the CN=4 audio WebSocket. Reconnects with exponential backoff and, after
 * repeated failures, hands audio back to the player's primary socket.
 */
public final class RemoteAudioCn4Client {
    public static final Cn4ClientCompanion Companion = new Cn4ClientCompanion();
    /**
     * One OkHttpClient, created lazily on first use, is shared by every instance.
     */
    public static final Lazy clientHolder;
    public boolean retryEnabled;
    public volatile WebSocket socket;
    /**
     * Incremented by each closeSocket and connect; callbacks carrying an older value are ignored
     * in onSocketFailure.
     */
    public int generation;
    public boolean ready;
    public String lastHost;
    /**
     * Reset by open and incremented on each scheduleRetry; a value above 8 ends in
     * failPermanently.
     */
    public int retryCount;
    public int variantIndex;
    public ScheduledFuture retryTask;
    public ScheduledFuture connectTimeout;
    public volatile boolean connecting;
    public final SessionHandle sessionRef;
    public final ScheduledThreadPoolExecutor executor;
    public final Logger2 logger;
    public final SessionHandle playerRef;
    public final OkHttpClient httpClient;
    public final AudioNotifier notifier;
    /**
     * Starts true; while false, scheduleRetry counts the attempt but schedules nothing.
     */
    public boolean networkAvailable;

    static {
        Function0<OkHttpClient> factory = OkHttpClient::new;
        clientHolder = LazyKt.lazy(factory);
    }

    public RemoteAudioCn4Client(Context context, SessionHandle sessionRef, ScheduledThreadPoolExecutor executor,
            Logger2 logger, SessionHandle playerRef) {
        this.sessionRef = sessionRef;
        this.executor = executor;
        this.logger = logger;
        this.playerRef = playerRef;
        httpClient = (OkHttpClient) clientHolder.getValue();
        notifier = new AudioNotifier(context, new KindCallback((byte) 5, this));
        networkAvailable = true;
    }

    /**
     * Cancels the pending timeout without interrupting it and bumps the generation so events from
     * the closing socket are ignored. If a graceful close throws, the socket is cancelled instead.
     * The socket and both flags are cleared in every case.
     */
    public final void closeSocket(int code, String reason) {
        Future timeout = this.connectTimeout;
        if (timeout != null) {
            timeout.cancel(false);
        }
        this.connectTimeout = null;
        this.generation++;
        WebSocket current = this.socket;
        if (current != null) {
            Object result;
            try {
                result = current.close(code, reason);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            if (Results.exceptionOrNull(result) != null) {
                current.cancel();
            }
        }
        this.socket = null;
        ready = false;
        connecting = false;
    }

    public final void scheduleRetry(String reason) {
        // Read before closeSocket, which clears ready; a loss after the socket was ready resets
        // the player's own backoff attempts.
        boolean wasReady = this.ready;
        closeSocket(1001, reason);
        if (!retryEnabled) {
            return;
        }
        if (wasReady) {
            ((RemoteAudioPlayer) playerRef.target).cn4Backoff.attempts = 0;
        }
        int attempt = this.retryCount;
        // attempt holds the old count: after open, failures 1 to 8 schedule retries, and the ninth
        // pushes the count to 9 and fails permanently.
        if ((this.retryCount = attempt + 1) > 8) {
            failPermanently(new Cn4Failure(TextUtil.concat("no SUCCEEDED after 8 attempts (", reason, ")")));
            return;
        }
        boolean online = this.networkAvailable;
        Logger2 log = this.logger;
        if (!online) {
            log.debug("RemoteAudioCN4", "CN=4 down with no network \u2014 waiting for it to return");
            SessionDiagnostics.recordAudio("CN=4 lost (" + reason + ") \u2014 waiting for network");
            return;
        }
        // Delay is 1000 ms shifted by the attempt, clamped to 0..15 so the shift stays small, then
        // capped at 30 s. Attempts 0, 1 and 4 give 1000, 2000 and 16000; attempt 5 would give
        // 32000 and is capped at 30000.
        long delay = Math.min(30000L, 1000L << kotlin.ranges.RangesKt.coerceIn(attempt, 0, 15));
        log.debug("RemoteAudioCN4", "CN=4 retry #" + this.retryCount + " in " + delay + "ms");
        SessionDiagnostics.recordAudio(TextBuilders.withNumber(this.retryCount, "CN=4 lost (", reason, ") \u2014 retry #", " in ")
                .append(delay).append("ms").toString());
        TaskRunnable retry = new TaskRunnable((byte) 21, this);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        retryTask = executor.schedule(retry, delay, unit);
    }

    public final void failPermanently(Cn4Failure failure) {
        this.logger.error("RemoteAudioCN4", "CN=4 permanent failure: " + failure.getMessage(), null);
        SessionDiagnostics.recordAudio("CN=4 failed: " + failure.getMessage());
        // Retries are disabled and the pending retry cancelled before closing, so nothing
        // reconnects after this point.
        retryEnabled = false;
        Future pending = this.retryTask;
        if (pending != null) {
            pending.cancel(false);
        }
        this.retryTask = null;
        closeSocket(1000, "failed");
        AudioNotifier notifier = this.notifier;
        ((Handler) notifier.handler).post(new NotifierTask(notifier, (byte) 1));
        RemoteAudioPlayer player = (RemoteAudioPlayer) this.playerRef.target;
        if (player.stopped) {
            return;
        }
        // The first permanent failure only switches the player to the primary socket and posts
        // action 19; playback state is left alone.
        if (!player.usingPrimarySocket) {
            player.usingPrimarySocket = true;
            player.logger.warn("RemoteAudioPlayer",
                    TextUtil.concat("CN=4 refused (", failure.reason, ") \u2014 listening for audio on the primary socket"), null);
            SessionDiagnostics.recordAudio("CN=4 refused \u2014 listening on the primary socket");
            player.postToMain(new KindAction((byte) 19));
            return;
        }
        // Already on the primary socket, playback stops and output is torn down. Each field is
        // nulled before its release calls, and each call has its own try, so one throwing step
        // does not skip the others.
        player.playing = false;
        AudioRenderer output = player.audioRenderer;
        AudioFocusRequest focusRequest = output.focusRequest;
        if (focusRequest != null) {
            output.focusRequest = null;
            try {
                AudioManager audioManager = output.audioManager;
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } catch (Throwable e) {
                // best-effort teardown
            }
        }
        AudioTrack track = output.audioTrack;
        if (track != null) {
            output.audioTrack = null;
            try {
                track.pause();
            } catch (Throwable e) {
                // best-effort teardown
            }
            try {
                track.flush();
            } catch (Throwable e) {
                // best-effort teardown
            }
            try {
                track.release();
            } catch (Throwable e) {
                // best-effort teardown
            }
        }
        // The failure is posted to the main thread last, after the teardown.
        player.postToMain(new EventWrapper((byte) 9, failure));
    }

    public final ClientVariant currentVariant() {
        return (ClientVariant) ClientVariant.variants.get(variantIndex);
    }

    public final void onSocketFailure(String reason, int gen, Throwable error) {
        if (gen != this.generation) {
            return;
        }
        String message;
        if (error != null) {
            message = error.getMessage();
        } else {
            message = null;
        }
        // A null error or null message becomes an empty detail.
        String detail = message == null ? "" : message;
        String text = TextBuilders.withNumber(gen, "CN=4 lost (", reason, ") gen=", ": ").append(detail).toString();
        logger.warn("RemoteAudioCN4", text, null);
        scheduleRetry(reason);
    }

    /**
     * Does nothing once retries are disabled, for example after failPermanently.
     */
    public final void connect(String reason) {
        if (!retryEnabled) {
            return;
        }
        Future pending = this.retryTask;
        if (pending != null) {
            pending.cancel(false);
        }
        this.retryTask = null;
        closeSocket(1000, "replaced");
        String host = this.sessionRef.resolveHost();
        Object result;
        try {
            SessionConnectParams params = ((WssWebSocketClient) this.sessionRef.target).sessionParams;
            String path;
            // The path falls back to w_socket when there are no session params or they carry no
            // path.
            if (params == null || (path = params.webSocketPath) == null) {
                path = "w_socket";
            }
            result = GatewayUrls.buildUrl(host, path);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        if (Results.exceptionOrNull(result) == null) {
            String url = (String) result;
            // closeSocket has already bumped the generation, so connect adds one more. Example: 4
            // becomes 5 on close, then 6 here, and the listener and timeout are tagged 6.
            int gen = this.generation + 1;
            this.generation = gen;
            lastHost = host;
            Logger2 log = this.logger;
            ClientVariant variant = currentVariant();
            // Only the part before '?' is logged, plus whether a query existed.
            String withoutQuery = StringExtensions.substringBefore(url, '?');
            boolean hasQuery = StringExtensions.contains(url, '?');
            log.debug("RemoteAudioCN4",
                    TextBuilders.withNumber(gen, "CN=4 connecting (", reason, ") gen=", " variant=").append(variant)
                    .append(" url=").append(withoutQuery).append(" query=").append(hasQuery).toString());
            SessionDiagnostics.recordAudio("CN=4 connecting (" + reason + ") host=" + GatewayUrls.hostOf(host));
            socket = this.httpClient.newWebSocket(new Request.Builder().url(url).build(), new Cn4SocketListener(gen, this));
            connectTimeout = executor.schedule(new ConnectTimeoutTask(gen, this), 15000L, TimeUnit.MILLISECONDS);
            return;
        }
        // Reached when building the URL threw; a bad host ends retries instead of scheduling one.
        failPermanently(new Cn4Failure(TextUtil.concat("bad gateway '", host, "'")));
    }

    /** Starts the CN=4 socket of a newly enabled link, with retries allowed and the counter reset. */
    public final void open() {
        retryEnabled = true;
        // Resetting the count gives a newly opened link the full set of retries.
        retryCount = 0;
        connect("open");
    }

    public final void runOnExecutor(Function0 work) {
        try {
            // Work is wrapped as InvokeRunnable kind 6; only rejection is caught, so other
            // exceptions propagate to the caller.
            executor.execute(new InvokeRunnable(work, (byte) 6));
        } catch (RejectedExecutionException e) {
            // executor is shut down; the work is dropped
        }
    }
}
