/*
 * State is a MutableStateFlow starting at IdleAudioState. Every change goes through setState,
 * which notifies stateListener on real transitions and records state labels for diagnostics.
 * sendEnableCommand builds a ZP5 ENABLE or DISABLE request from two client ids read through
 * connection and sends it through the peer controller's sender; every failure becomes false.
 * reportFailure publishes a failure state. cancelPending tears down the renderer and leaves the
 * state untouched.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns one remote-audio stream and publishes its state through {@link #state}.
 */
public final class RemoteAudioSession {

    private static final String TAG = "RemoteAudioSession";

    public static final RemoteAudioSessionCompanion Companion = new RemoteAudioSessionCompanion();

    // ── Dependencies ──────────────────────────────────────────────────────

    public final SessionHandle connection;
    public final SessionHandle peer;
    public final Logger2 logger;
    public final AudioActions audioHost;
    public final ActionLambda bridge;
    // Notified of every state transition.
    public final DelegatingHolder stateListener;

    // ── Renderer ──────────────────────────────────────────────────────────

    /** The live renderer, or {@code null} when audio is not active. */
    public volatile RemoteAudioPlayer audioRenderer;

    // ── State ─────────────────────────────────────────────────────────────

    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(IdleAudioState.INSTANCE);
    /**
     * Read-only view of mutableState; writes go through setState.
     */
    public final StateFlow state = FlowKt.asStateFlow(mutableState);

    // ── Constructor ───────────────────────────────────────────────────────

    public RemoteAudioSession(Context context,
                              SessionHandle connection,
                              SessionHandle peer,
                              Logger2 logger,
                              SessionHandle audioActions,
                              DelegatingHolder stateListener) {
        this.connection = connection;
        this.peer = peer;
        this.logger = logger;
        // Both helpers receive the application context, not the context passed in.
        this.audioHost = new AudioActions(context.getApplicationContext(), (byte) 0);
        this.bridge = new ActionLambda(context.getApplicationContext(), connection, logger, audioActions, (byte) 9);
        this.stateListener = stateListener;
    }

    /** Emits a {@link FailedAudioState} with {@code cause} and logs it. */
    public final void reportFailure(AudioStartException cause) {
        // The failure is written to the logger and to SessionDiagnostics before FailedAudioState
        // is emitted.
        String message = "remote audio not started: " + cause.getMessage();
        logger.error(TAG, message, null);
        Set diagnosticsKeys = SessionDiagnostics.keys;
        SessionDiagnostics.logEvent("not started: " + cause.getMessage());
        setState(new FailedAudioState(cause));
    }

    /**
     * Sends ZP5 ENABLE or DISABLE to the Agent.
     *
     * @return the sender's result; {@code false} if the client ids are unknown or sending failed.
     */
    public final boolean sendEnableCommand(boolean enable) {
        Object peerIdResult;
        try {
            // Each id lookup is wrapped, so any exception becomes a FailedResult and then null. A
            // lookup that throws therefore ends the same way as an id that is not known yet.
            peerIdResult = connection.currentSession().clientId;
        } catch (Throwable e) {
            peerIdResult = new FailedResult(e);
        }
        String peerClientId = (String) (peerIdResult instanceof FailedResult ? null : peerIdResult);
        Object agentIdResult;
        try {
            agentIdResult = connection.controller().getAgentClientId();
            // A null agent id becomes an empty string, which the blank check below rejects.
            if (agentIdResult == null) {
                agentIdResult = "";
            }
        } catch (Throwable e) {
            agentIdResult = new FailedResult(e);
        }
        String agentClientId = (String) (agentIdResult instanceof FailedResult ? null : agentIdResult);
        // Both ids must be non-null and non-blank; otherwise nothing is sent and the method
        // returns false.
        if (peerClientId == null || StringUtils.isBlank(peerClientId)
                || agentClientId == null || StringUtils.isBlank(agentClientId)) {
            logger.error(TAG, "ZP5 not sent — client ids not known yet", null);
            return false;
        }
        // The agent id is passed first and the current session's client id second.
        String message = enable
                ? RemoteAudioParser.buildRemoteAudioRequest(agentClientId, peerClientId, "ENABLE")
                : RemoteAudioParser.buildRemoteAudioRequest(agentClientId, peerClientId, "DISABLE");
        Object sent;
        try {
            RemoteAudioController controller = peer.controller();
            // The outgoing message is logged at debug level with a TX prefix before it is sent.
            controller.getLogger().debug("StreamingRemoteAudio", "TX ".concat(message));
            // The sender's Boolean is returned. An exception from the controller, its logger, the
            // sender or the cast yields false instead.
            sent = (Boolean) controller.sender.invoke(message);
        } catch (Throwable e) {
            sent = new FailedResult(e);
        }
        return (Boolean) (sent instanceof FailedResult ? Boolean.FALSE : sent);
    }

    /** Stops the renderer and drops any pending start work. Does not drive the state machine. */
    public final void cancelPending() {
        // The volatile field is read once, so the null check and the later use see the same
        // renderer.
        RemoteAudioPlayer renderer = audioRenderer;
        if (renderer == null) return;
        // The field is cleared before the stop task is queued, so a later call finds null and
        // returns at once.
        audioRenderer = null;
        // The stop work runs through the renderer's own executeAsync, as an AudioActionTask built
        // with the byte 1.
        renderer.executeAsync(new AudioActionTask(renderer, (byte) 1));
    }

    // ── State primitive ────────────────────────────────────────────────────

    public final void setState(RemoteAudioState next) {
        RemoteAudioState prev = (RemoteAudioState) mutableState.getValue();
        // The flow holds the new value before the listener runs. StateFlow does not re-emit an
        // equal value, and the listener is skipped in that case too.
        mutableState.setValue(next);
        if (!SupportUiUtils.areEqualNullable(prev, next)) {
            logger.debug(TAG, "state " + prev + " -> " + next);
            try {
                // Listener exceptions are swallowed, so a failing listener cannot stop the
                // diagnostics update below.
                stateListener.onStateChanged(prev, next);
            } catch (Throwable e) {
            }
        }
        Set diagnosticsKeys = SessionDiagnostics.keys;
        String label = remoteAudioStateLabel(next);
        // Only records the state while a diagnostics session is active and the label changed.
        if (SessionDiagnostics.activeSession != null && !label.equals(SessionDiagnostics.lastAudioState)) {
            SessionDiagnostics.audioStateChanged = true;
            SessionDiagnostics.lastAudioState = label;
            SessionDiagnostics.appendEntry("AUDIO state=".concat(label));
        }
    }

    private static String remoteAudioStateLabel(RemoteAudioState state) {
        // Failed states are labeled with the cause's simple class name and message, for example
        // Failed(AudioStartException: no mic). Other states use toString.
        return state instanceof FailedAudioState
                ? "Failed(" + ClassNames.of(((FailedAudioState) state).cause.getClass()).getSimpleName() + ": " + ((FailedAudioState) state).cause.getMessage() + ")"
                : state.toString();
    }
}
