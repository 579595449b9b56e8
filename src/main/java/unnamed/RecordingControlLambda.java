package unnamed;

import kotlin.Unit;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 sends a device unlock request; any other kind toggles session recording.
 */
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
                    DeviceKey remainingSeconds = viewModel.remainingSeconds;
                    DeviceKey countDownFreq = viewModel.countDownFreq;
                    // Allows at most two unlock requests: countDownFreq goes 0, 1, 2 and then
                    // stops.
                    if (viewModel.canRequestUnlock() && countDownFreq.getInt() < 2) {
                        countDownFreq.setInt(countDownFreq.getInt() + 1);
                        // The 30-second countdown restarts only once it has run out.
                        if (remainingSeconds.getInt() == 0) {
                            remainingSeconds.setInt(30);
                            viewModel.timerExpired.setValue(Boolean.FALSE);
                        }
                        KeyValue[] entries = new KeyValue[1];
                        Integer attempt = countDownFreq.getInt();
                        entries[0] = new KeyValue("attempt", attempt);
                        HashMap properties = MapHelpers.hashMapOf(entries);
                        // A failure in the event sender is swallowed, so the socket command is
                        // still sent.
                        try {
                            eventSender.invoke("NOTIFY_USER_TAPPED-Streaming", properties);
                        } catch (Throwable ignored) {}
                        socketClient.logger.debug("WssWebSocketClient", "Sending device unlock request: ZP2 -1 DEVICE_UNLOCK_REQUEST");
                        SocketCommandProcessor processor = socketClient.cmdProcessor;
                        // cmdProcessor must be initialized; otherwise this throws before anything
                        // is sent.
                        if (processor == null) {
                            Checks.throwUninitialized("cmdProcessor");
                            throw null;
                        }
                        processor.send("ZP2 -1 DEVICE_UNLOCK_REQUEST");
                    }
                    return unit;
                }
            default:
                {
                    FlowState isSessionRecordingEnabled = viewModel.isSessionRecordingEnabled;
                    FlowState sessionRecordingTogglePressedOnce = viewModel.sessionRecordingTogglePressedOnce;
                    // When recording is restricted, only the notice is shown: no state changes and
                    // no command is sent.
                    if ((Boolean) viewModel.recordingRestricted.getValue()) {
                        viewModel.showRecordingRestricted.setValue(Boolean.TRUE);
                    } else {
                        // The first press always enables recording. Later presses invert the
                        // current value, for example enabled to "ZP3 ENABLE_RECORDING 0".
                        if (!(Boolean) sessionRecordingTogglePressedOnce.getValue()) {
                            sessionRecordingTogglePressedOnce.setValue(Boolean.TRUE);
                        } else if ((Boolean) isSessionRecordingEnabled.getValue()) {
                            enable = false;
                        }
                        isSessionRecordingEnabled.setValue(enable);
                        KeyValue[] entries = new KeyValue[1];
                        Boolean enabled = enable;
                        entries[0] = new KeyValue("enabled", enabled);
                        HashMap properties = MapHelpers.hashMapOf(entries);
                        try {
                            eventSender.invoke("SESSION_RECORDING_TOGGLED-Streaming", properties);
                        } catch (Throwable ignored) {}
                        String flag = enable ? "1" : "0";
                        SocketCommandProcessor processor = socketClient.cmdProcessor;
                        if (processor == null) {
                            Checks.throwUninitialized("cmdProcessor");
                            throw null;
                        }
                        processor.send("ZP3 ENABLE_RECORDING ".concat(flag));
                    }
                    return unit;
                }
        }
    }
}
