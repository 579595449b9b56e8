/*
 * A no-argument callback with two actions chosen by kind. Each action updates view model state,
 * reports an event through eventSender and sends a text command through the socket client's
 * command processor. Kind 0 requests a device unlock, allowing at most two attempts, and restarts
 * a 30-second countdown when it has run out. Any other kind toggles session recording, or only
 * flags a restriction notice when recording is restricted. Failures in eventSender are swallowed,
 * so the command is still sent.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordingControlLambda implements Function0 {
    public final byte kind;
    public final SettingsState2 viewModel;
    public final Function2 eventSender;
    public final WssWebSocketClient socketClient;

    public RecordingControlLambda(SettingsState2 viewModel, Function2 eventSender, WssWebSocketClient socketClient, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.eventSender = eventSender;
        this.socketClient = socketClient;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean enable = true;
        WssWebSocketClient socketClient = this.socketClient;
        Function2 eventSender = this.eventSender;
        SettingsState2 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    MutableIntState remainingSeconds = viewModel.remainingSeconds;
                    MutableIntState countDownFreq = viewModel.countDownFreq;
                    // Nothing happens unless the view model allows an unlock request and fewer
                    // than two have been made. The counter is raised before the event, so the
                    // first request reports attempt 1.
                    if (viewModel.canRequestUnlock() && countDownFreq.getIntValue() < 2) {
                        countDownFreq.setIntValue(countDownFreq.getIntValue() + 1);
                        // The countdown restarts at 30 only once it has reached 0, and the expiry
                        // flag is cleared with it; a countdown still running is left alone.
                        if (remainingSeconds.getIntValue() == 0) {
                            remainingSeconds.setIntValue(30);
                            viewModel.timerExpired.setValue(Boolean.FALSE);
                        }
                        Pair[] entries = new Pair[1];
                        Integer attempt = countDownFreq.getIntValue();
                        entries[0] = new Pair("attempt", attempt);
                        HashMap properties = MapsKt.hashMapOf(entries);
                        // Any throwable from eventSender is dropped, so the unlock command below
                        // still goes out.
                        try {
                            eventSender.invoke("NOTIFY_USER_TAPPED-Streaming", properties);
                        } catch (Throwable ignored) {}
                        socketClient.logger.debug("WssWebSocketClient", "Sending device unlock request: ZP2 -1 DEVICE_UNLOCK_REQUEST");
                        SocketCommandProcessor processor = socketClient.cmdProcessor;
                        // An unset processor raises Kotlin's uninitialized-property exception, so
                        // the throw null after it is not reached.
                        if (processor == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cmdProcessor");
                            throw null;
                        }
                        processor.send("ZP2 -1 DEVICE_UNLOCK_REQUEST");
                    }
                    return unit;
                }
            default:
                {
                    MutableState isSessionRecordingEnabled = viewModel.isSessionRecordingEnabled;
                    MutableState sessionRecordingTogglePressedOnce = viewModel.sessionRecordingTogglePressedOnce;
                    // When recording is restricted, only the restriction notice is shown; no state
                    // change, event or command follows.
                    if ((Boolean) viewModel.recordingRestricted.getValue()) {
                        viewModel.showRecordingRestricted.setValue(Boolean.TRUE);
                    } else {
                        // The first press always enables recording, and later presses flip the
                        // current value. For example, with the pressed-once flag already set and
                        // recording on, enable becomes false and "ZP3 ENABLE_RECORDING 0" is sent.
                        if (!(Boolean) sessionRecordingTogglePressedOnce.getValue()) {
                            sessionRecordingTogglePressedOnce.setValue(Boolean.TRUE);
                        } else if ((Boolean) isSessionRecordingEnabled.getValue()) {
                            enable = false;
                        }
                        isSessionRecordingEnabled.setValue(enable);
                        Pair[] entries = new Pair[1];
                        Boolean enabled = enable;
                        entries[0] = new Pair("enabled", enabled);
                        HashMap properties = MapsKt.hashMapOf(entries);
                        try {
                            eventSender.invoke("SESSION_RECORDING_TOGGLED-Streaming", properties);
                        } catch (Throwable ignored) {}
                        String flag = enable ? "1" : "0";
                        SocketCommandProcessor processor = socketClient.cmdProcessor;
                        if (processor == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cmdProcessor");
                            throw null;
                        }
                        processor.send("ZP3 ENABLE_RECORDING ".concat(flag));
                    }
                    return unit;
                }
        }
    }
}
