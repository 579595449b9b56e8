package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;

/**
 * Kind 28 of ComposeLambdaContent (the SOCKET section of the in-session diagnostics panel), which
 * only SessionStatsUi builds and nothing in the tree calls. Moved out with its lines unchanged; this
 * file stays out of the build, like SessionStatsUi.
 */
public final class ComposeLambdaContentUnusedKinds implements kotlin.jvm.functions.Function2 {
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final byte switchId;

    public ComposeLambdaContentUnusedKinds(Object obj, Object obj2, Object obj3, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num;
        androidx.compose.ui.Modifier baseModifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit result = Unit.INSTANCE;
        switch (this.switchId) {
            case 28: {
                TransportState transportState = (TransportState) this.capturedA;
                SessionConnectParams sessionConnectParams = (SessionConnectParams) this.capturedB;
                StreamStats2 streamingDebugSnapshot = (StreamStats2) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    String engine = transportState.engine;
                    // An engine for which StringsKt.isBlank is true is replaced by the snapshot's
                    // socketEngine.
                    SessionStatsUi.metricRow("Engine", StringsKt.isBlank(engine) ? streamingDebugSnapshot.socketEngine : engine, SessionStatsUi.colorNegative, null, composer, 390, 8);
                    boolean connected = transportState.connected;
                    SessionStatsUi.metricRow("State", connected ? "Connected" : "Disconnected", connected ? SessionStatsUi.colorPositive : SessionStatsUi.colorAccent, null, composer, 6, 8);
                    String gateway = transportState.gateway;
                    // The gateway falls back in order: transport gateway, then the snapshot's
                    // gatewayHost, then the params' gatewayServer. The last one is shown even if
                    // StringsKt.isBlank is also true for it.
                    if (StringsKt.isBlank(gateway)) {
                        gateway = streamingDebugSnapshot.gatewayHost;
                        if (StringsKt.isBlank(gateway)) {
                            gateway = sessionConnectParams.gatewayServer;
                        }
                    }
                    SessionStatsUi.metricRow("Gateway", gateway, 0L, null, composer, 6, 12);
                    SessionStatsUi.metricRow("Path", sessionConnectParams.webSocketPath, 0L, null, composer, 6, 12);
                    String selfClientId = transportState.selfClientId;
                    // A null selfClientId shows a dash, so the row always has a value.
                    SessionStatsUi.metricRow("Self client id", selfClientId == null ? "—" : selfClientId, 0L, null, composer, 6, 12);
                    SessionStatsUi.metricRow("Reconnects", String.valueOf(streamingDebugSnapshot.reconnectCount), 0L, null, composer, 6, 12);
                }
                return result;
            }
            default:
                throw new IllegalArgumentException("kind " + this.switchId + " belongs to ComposeLambdaContent");
        }
    }
}
