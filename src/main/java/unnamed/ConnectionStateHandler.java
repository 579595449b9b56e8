package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the ZS / PINGGW channel of the session client (FwdMessageHandler channel 0) works with:
 * the session state (participants, agent features), the logger, the callback the participant
 * events go to (the client's handleEvent) and the sender that echoes a gateway ping.
 */
public final class ConnectionStateHandler {
    public final SessionState sessionState;
    public final Logger2 logger;
    public final Function1 callback;
    public final Function1 sender;

    public ConnectionStateHandler(SessionState sessionState, Logger2 logger, Function1 callback, Function1 sender) {
        this.sessionState = sessionState;
        this.logger = logger;
        this.callback = callback;
        this.sender = sender;
    }

    /**
     * The participant's advertised feature list (key "c_features", assumed after the other c_*
     * keys), as plain or Base64-encoded JSON like the SUCCEEDED block's CP_FEATURES_SUPPORTED;
     * null when absent or unreadable.
     */
    public final JSONArray extractFeatures(JSONObject json) {
        Object raw = json.opt("c_features");
        if (raw instanceof JSONArray) {
            return (JSONArray) raw;
        }
        if (!(raw instanceof String) || ((String) raw).isEmpty()) {
            return null;
        }
        String text = (String) raw;
        try {
            return new JSONArray(text);
        } catch (Exception e) {
            try {
                return new JSONArray(new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    /**
     * The participant's client technology (c_tech); null when empty. Names are matched exactly, as
     * FeatureSupport.parseType does; any other name is HTML5.
     */
    public static DeviceModel parseTech(String tech) {
        if (tech == null || tech.isEmpty()) {
            return null;
        }
        for (DeviceModel model : DeviceModel.values()) {
            if (model != DeviceModel.UNDECIDED && model.name().equals(tech)) {
                return model;
            }
        }
        return DeviceModel.HTML5;
    }
}
