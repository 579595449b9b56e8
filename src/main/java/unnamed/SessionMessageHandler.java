/*
 * Parses text messages from a remote session and turns recognised ones into events and session
 * updates. handleMessage picks a branch from the first word. APPSERVER_NOTIFICATION carries JSON,
 * SUCCEEDED carries one KEY value pair per line, and ZP2 and ZP3 carry space-separated fields.
 * Results leave through two replaceable callbacks. clientId, agentFeatures and videoCodec are
 * written straight into the shared SessionState. Unrecognised commands and malformed payloads are
 * dropped, some with a log line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionMessageHandler {

/**
 * Shared session record that this handler writes into as messages arrive. Any other holder of the
 * same object sees those updates.
 */
public final SessionState session;

public final Logger2 logger;

/**
 * Receives every event this handler raises except the codec string.
 */
public Function1 onEvent;

/**
 * Receives only the codec name from a ZP2 VIDEO_CODEC message, after session.videoCodec has
 * already been set.
 */
public Function1 onVideoCodec;

public static final SessionMessageHandlerCompanion Companion;

public static final Set knownKeys;

public SessionMessageHandler (SessionState session, Logger2 logger) {
    session.getClass();
    logger.getClass();
    // Both callbacks start as ClientSetupFunction instances. The fields are public and not final,
    // so an owner can replace them, and handleMessage reads whichever value is current.
    ClientSetupFunction eventHandler = new ClientSetupFunction((byte) 9);
    ClientSetupFunction codecHandler = new ClientSetupFunction((byte) 10);
    this.session = session;
    this.logger = logger;
    this.onEvent =  eventHandler;
    this.onVideoCodec =  codecHandler;
}

public final void handleMessage(String message) {
    // The first word of the message's first line selects how the rest is parsed (a SUCCEEDED
    // block may hold the keyword alone on its first line)
    String command = StringExtensions.trim(StringExtensions.substringBefore(StringExtensions.substringBefore(message, '\n'), ' ')).toString();
    // "ZP2 a VIDEO_CODEC v" yields the command ZP2. A leading space leaves an empty command, which
    // falls to the default branch and is ignored like any unknown word.
    switch (command) {
        case "APPSERVER_NOTIFICATION": {
            // 23 is the length of "APPSERVER_NOTIFICATION " including its trailing space. A
            // message no longer than that prefix has no payload and is skipped.
            if (message.length() <= 23) {
                break;
            }
            String payload = message.substring(23);
            try {
                JSONObject object = new JSONObject(payload);
                String msgId = object.optString("msgId");
                String devText = object.optString("devTxt");
                // optString returns an empty string for absent keys, so missing fields simply fail
                // these checks. One notification raises at most one event, since msgId cannot
                // equal both values.
                if (Equality.areEqual(msgId, "4055") && Equality.areEqual(devText, "License Upgraded")) {
                    this.onEvent.invoke(LicenseUpgradedEvent.INSTANCE);
                }
                if (Equality.areEqual(msgId, "4052")) {
                    this.onEvent.invoke(new StageEvent("BOOT_UP_DONE"));
                }
            } catch (Exception e) {
                logger.error("SessionSuccessHandler", "AppServerNotification parse error", e);
            }
            break;
        }
        case "SUCCEEDED": {
            // Lines are trimmed but kept in order, empty ones included. The command line therefore
            // stays first, and key parsing starts after it.
            List parts = StringExtensions.split(message, new String[]{"\n"}, 0, 6);
            ArrayList lines = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                lines.add(StringExtensions.trim(part).toString());
            }
            // The empty-line filter affects only the debug log. Parsing uses the unfiltered list.
            ArrayList nonEmptyLines = new ArrayList<>();
            for (Object line : lines) {
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            logger.debug("SessionSuccessHandler",
                    "PROTOCOL \u2190 SUCCEEDED "
                    .concat(ListUtils.joinToString(nonEmptyLines, " | ", null, null, new ClientSetupFunction((byte) 11), 30)));
            // Every line after the first is a "KEY value" pair
            Iterator iterator = (lines.size() > 1 ? lines.subList(1, lines.size()) : EmptyListHolder.instance).iterator();
            // Each field stays null unless its key appears. A repeated key keeps the value from
            // its last line.
            String cpFeatures = null;
            String role = null;
            String clientId = null;
            String agentStatus = null;
            String licenseType = null;
            String topic = null;
            String docsAuthToken = null;
            String docsLogsFid = null;
            String notesDigest = null;
            String features = null;
            Boolean osVariantReported = null;
            String gwRegion = null;
            String gwCountryCode = null;
            String gwCountryName = null;
            String remoteIp = null;
            String connectionNumber = null;
            String chatSignalingServer = null;
            String datacentreUrl = null;
            String osVariant = null;
            // requestControl and liveSupport are the only fields with non-null defaults. A bare
            // SET_REQ_CTRL line still replaces "auto" with null.
            String requestControl = "auto";
            boolean liveSupport = true;
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                List tokens = StringExtensions.split(line, new String[]{" "}, 0, 6);
                if (tokens.isEmpty()) {
                    continue;
                }
                // Only the first token selects the field. Keys read with getOrNull take just the
                // second token, so "ROLE admin extra" gives "admin". Keys read with substringAfter
                // keep the rest of the line, spaces included, so "GW_COUNTRY_NAME New Zealand"
                // gives "New Zealand".
                String key = (String) tokens.get(0);
                switch (key) {
                    case "AGENT_STATUS":
                        agentStatus = (String) ListUtils.getOrNull(1, tokens);
                        break;
                    case "DOCS_LOGS_FID":
                        docsLogsFid = (String) ListUtils.getOrNull(1, tokens);
                        break;
                    case "DOCS_AUTH_TOKEN":
                        docsAuthToken = (String) ListUtils.getOrNull(1, tokens);
                        break;
                    case "GW_REGION":
                        // The size check stops a bare key from reaching substringAfter. Without
                        // the "KEY " delimiter, substringAfter would return its fallback, which
                        // here is the whole line.
                        if (tokens.size() > 1) {
                            gwRegion = StringExtensions.substringAfter(line, "GW_REGION ", line);
                        }
                        break;
                    case "SET_REQ_CTRL":
                        requestControl = (String) ListUtils.getOrNull(1, tokens);
                        break;
                    case "LICENSE_TYPE":
                        // There is no size check here. On a bare LICENSE_TYPE line the delimiter
                        // is absent, so licenseType becomes the line itself, "LICENSE_TYPE".
                        licenseType = StringExtensions.substringAfter(line, "LICENSE_TYPE ", line);
                        break;
                    case "REMOTE_IP":
                        if (tokens.size() > 1) {
                            remoteIp = StringExtensions.substringAfter(line, "REMOTE_IP ", line);
                        }
                        break;
                    case "SESSION_NOTES_DIGEST":
                        if (tokens.size() > 1) {
                            notesDigest = (String) tokens.get(1);
                        }
                        break;
                    case "ROLE":
                        role = (String) ListUtils.getOrNull(1, tokens);
                        break;
                    case "TOPIC":
                        // TOPIC, FEATURES and CP_FEATURES_SUPPORTED fall back to an empty string,
                        // so a bare key stores "" rather than the line.
                        topic = StringExtensions.substringAfter(line, "TOPIC ", "");
                        break;
                    case "LIVE_SUPPORT": {
                        // A missing value resets live support to its default
                        String value = (String) ListUtils.getOrNull(1, tokens);
                        liveSupport = value != null ? Boolean.parseBoolean(value) : true;
                        break;
                    }
                    case "GW_COUNTRY_CODE":
                        if (tokens.size() > 1) {
                            gwCountryCode = StringExtensions.substringAfter(line, "GW_COUNTRY_CODE ", line);
                        }
                        break;
                    case "GW_COUNTRY_NAME":
                        if (tokens.size() > 1) {
                            gwCountryName = StringExtensions.substringAfter(line, "GW_COUNTRY_NAME ", line);
                        }
                        break;
                    case "FEATURES":
                        features = StringExtensions.substringAfter(line, "FEATURES ", "");
                        break;
                    case "CHAT_SIGNALING_SERVER":
                        if (tokens.size() > 1) {
                            chatSignalingServer = StringExtensions.substringAfter(line, "CHAT_SIGNALING_SERVER ", line);
                        }
                        break;
                    case "CLIENT_ID":
                        clientId = (String) ListUtils.getOrNull(1, tokens);
                        // The client id goes into the session at once, before the event is built.
                        // A bare CLIENT_ID line stores null there.
                        session.clientId = clientId;
                        break;
                    case "CP_FEATURES_SUPPORTED":
                        cpFeatures = StringExtensions.substringAfter(line, "CP_FEATURES_SUPPORTED ", "");
                        break;
                    case "CONNECTION_NUMBER":
                        if (tokens.size() > 1) {
                            connectionNumber = StringExtensions.substringAfter(line, "CONNECTION_NUMBER ", line);
                        }
                        break;
                    case "CP_OS_VARIANT":
                        // The reported flag is set even when no value follows, so it can be TRUE
                        // while osVariant is null.
                        osVariantReported = Boolean.TRUE;
                        osVariant = (String) ListUtils.getOrNull(1, tokens);
                        break;
                    case "DATACENTRE_URL":
                        if (tokens.size() > 1) {
                            datacentreUrl = StringExtensions.substringAfter(line, "DATACENTRE_URL ", line);
                        }
                        break;
                    default:
                        break;
                }
            }
            // The raw string still goes into SessionSuccessParams below, whether or not it parses.
            if (cpFeatures != null) {
                // The supported features come either as plain JSON or as Base64-encoded JSON
                try {
                    JSONArray array;
                    try {
                        array = new JSONArray(cpFeatures);
                    } catch (Exception e) {
                        Charset charset = CharsetConstants.DEFAULT;
                        byte[] bytes = cpFeatures.getBytes(charset);
                        // If Base64 decoding or the second JSON parse fails too, the outer catch
                        // leaves session.agentFeatures unchanged.
                        byte[] decoded = Base64.decode(bytes, Base64.DEFAULT);
                        array = new JSONArray(new String(decoded, charset));
                    }
                    session.agentFeatures = array;
                } catch (Exception e) {
                    // An unreadable feature list is ignored
                }
            }
            // Fields never seen keep their defaults in the params. The raw cpFeatures text is
            // included whether or not it was parsed.
            SessionSuccessParams info = new SessionSuccessParams(role, clientId, agentStatus, licenseType, topic, liveSupport, requestControl,
                    docsAuthToken, docsLogsFid, notesDigest, features, osVariantReported, gwRegion, gwCountryCode,
                    gwCountryName, remoteIp, connectionNumber, chatSignalingServer, datacentreUrl, cpFeatures, osVariant);
            this.onEvent.invoke(new SessionSucceededEvent(info, false));
            break;
        }
        case "ZP2": {
            // Fields are split on single spaces. Index 0 is the command and index 1 is not read.
            // Index 2 is the key and index 3 its value, so at least four parts are needed. For
            // "ZP2 a VIDEO_CODEC v" the codec is "v", and any later words are ignored.
            List parts = StringExtensions.split(message, new String[]{" "}, 0, 6);
            if (parts.size() <= 3) {
                break;
            }
            String key = (String) parts.get(2);
            if (Equality.areEqual(key, "VIDEO_CODEC")) {
                String codec = (String) parts.get(3);
                // An empty value leaves the stored codec unchanged and calls nothing.
                if (codec.length() > 0) {
                    session.videoCodec = codec;
                    onVideoCodec.invoke(codec);
                    return;
                }
                break;
            }
            if (Equality.areEqual(key, "DEVICE_LOCK_STATE")) {
                // Only 1 means locked. 0 sends false, and any other integer such as 2 is logged
                // and also sends false. A non-numeric value is logged and raises nothing.
                Integer state = NumberParsing.toIntOrNull((String) parts.get(3));
                if (state == null) {
                    logger.debug("SessionSuccessHandler", "DEVICE_LOCK_STATE dropped, non-numeric payload: ".concat(message));
                    return;
                }
                if (state.intValue() != 0 && state.intValue() != 1) {
                    logger.debug("SessionSuccessHandler",
                            "DEVICE_LOCK_STATE unexpected payload, treating as unlocked: ".concat(message));
                }
                this.onEvent.invoke(new DeviceLockStateEvent(state.intValue() == 1));
                return;
            }
            break;
        }
        case "ZP3": {
            List parts = StringExtensions.split(message, new String[]{" "}, 0, 6);
            // Matches only these two exact fields at indexes 1 and 2. Any further fields are
            // ignored.
            if (parts.size() > 2 && Equality.areEqual(parts.get(1), "GW_NOTIFICATION")
                    && Equality.areEqual(parts.get(2), "SESSION_DURATION_LIMIT_REACHED_FOR_LICENSE")) {
                this.onEvent.invoke(SessionLimitReachedEvent.INSTANCE);
                return;
            }
            break;
        }
        default:
            break;
    }
}

static  {
    // Runs once at class load. knownKeys is a fixed set of four of the SUCCEEDED keys.
    SessionMessageHandlerCompanion companion = new SessionMessageHandlerCompanion();
    Companion = companion;
    knownKeys = ByteArrayUtils.toSet(new String[]{"DOCS_AUTH_TOKEN", "DOCS_LOGS_FID", "SESSION_NOTES_DIGEST", "REMOTE_IP"});
}
}
