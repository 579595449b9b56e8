/*
 * Routes each raw text message to one of several per-channel handlers, picked by the channel byte
 * fixed at construction, and turns the messages it recognises into event objects passed to that
 * handler's callback. The handlers are read from the session's handler fields on every message.
 * Channel 8 first offers the text to EventRouter.route and runs dispatchFwdCommand only when that
 * returns false. dispatchFwdCommand strips nested wrapper prefixes, tokenizes on spaces, and tests
 * the sub-command against a long ordered chain where the first match wins. Most branches parse
 * tokens with null-tolerant integer parsing and defaults; a few parse an embedded JSON object and
 * log the parse failure instead of throwing.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import org.json.JSONArray;
import org.json.JSONObject;

// Routes an incoming message to the handler selected by the channel byte.
// Channel 8 carries forwarded commands ("FWD <sub>" / "APP_FWD <sub>"), which are
// decoded into callback events.
public final class FwdMessageHandler implements MessageListener {

    /**
     * Fixed per instance; selects the branch of onMessage for every message. Values 0 to 10 have
     * their own handling and any other value goes to the fallback handler.
     */
    public final byte channel;
    /**
     * Supplies every handler used below, and for channel 3 also receives the stats event and logs
     * its parse errors itself.
     */
    public final WssWebSocketClient session;

    /**
     * Stores both values; nothing is validated, so the channel is only checked later, when
     * messages arrive.
     */
    public FwdMessageHandler(WssWebSocketClient session, byte channel) {
        this.channel = channel;
        this.session = session;
    }

    /**
     * Each call handles exactly one message. The arrow-form switch cases do not fall through, so
     * only one handler ever sees a given message. Malformed input in most branches is dropped
     * silently rather than raising an error.
     */
    @Override
    public final void onMessage(String rawMessage) {
        switch (channel) {
            case 0 -> {
                // The handler is fetched again on every call, so channel 0 messages always use the
                // session's current handler and its shared session state.
                ConnectionStateHandler handler = (ConnectionStateHandler) session.connectionStateHandler.getValue();
                // The command is the text before the first space, trimmed; only "ZS" and "PINGGW"
                // are acted on, and anything else on this channel is ignored.
                String command = StringUtils2.trim(StringUtils2.substringBeforeChar(rawMessage, ' ')).toString();
                if (BoxingUtils.areEqualNullable(command, "ZS")) {
                    try {
                        // substring(2) drops the two-character command before parsing. A bare
                        // "ZS", or text that is not valid JSON, throws here and ends in the catch
                        // below with no callback.
                        JSONObject json = new JSONObject(StringUtils2.trim(rawMessage.substring(2)).toString());
                        // Only messages whose protocol field is CONN continue; any other protocol
                        // returns without touching state or invoking the callback.
                        if (!NumberParser.equalsIgnoreCase(json.optString("protocol"), "CONN", true)) {
                            return;
                        }
                        String clientId = json.optString("c_id");
                        String name = json.optString("c_name");
                        String email = json.optString("c_email");
                        String deviceName = json.optString("c_devicename");
                        // optString falls back to an empty string for missing keys, except the
                        // version, which falls back to "0".
                        String version = json.optString("c_version", "0");
                        String screenName = json.optString("c_screenname");
                        String roleName = json.optString("c_role");
                        String tech = json.optString("c_tech");
                        String osType = json.optString("c_os_type");
                        String state = json.optString("state");
                        // Features are extracted before the state is checked, but they are only
                        // stored further down, and only for agents.
                        JSONArray features = handler.extractFeatures(json);
                        ConnectionState connectionState;
                        // The state maps case-insensitively to UP, DOWN or LOST. Any other value,
                        // including a missing state, returns before the participant map or the
                        // callback is touched.
                        if (NumberParser.equalsIgnoreCase(state, "UP", true)) {
                            connectionState = ConnectionState.UP;
                        } else if (NumberParser.equalsIgnoreCase(state, "DOWN", true)) {
                            connectionState = ConnectionState.DOWN;
                        } else {
                            if (!NumberParser.equalsIgnoreCase(state, "LOST", true)) {
                                return;
                            }
                            connectionState = ConnectionState.LOST;
                        }
                        // Only the role strings "A" and "AGENT" make an agent; every other value,
                        // including an empty one, makes a viewer.
                        ParticipantRole role = !BoxingUtils.areEqualNullable(roleName, "A") && !BoxingUtils.areEqualNullable(roleName, "AGENT")
                                ? ParticipantRole.VIEWER : ParticipantRole.AGENT;
                        // The online flag is true only for UP. A missing participant_role becomes
                        // -1, and the tech string is converted by parseTech.
                        ParticipantInfo participant = new ParticipantInfo(clientId, name, email, deviceName, version,
                                connectionState == ConnectionState.UP, role, osType,
                                ConnectionStateHandler.parseTech(tech), screenName, json.optInt("participant_role", -1));
                        // Agent features in the shared session state are replaced only when
                        // extraction returned something and the sender is an agent, so viewer
                        // updates never overwrite them.
                        if (features != null && role == ParticipantRole.AGENT) {
                            handler.sessionState.agentFeatures = features;
                        }
                        // An empty client id skips the map update entirely, but the callbacks
                        // below still fire for that participant.
                        if (clientId.length() > 0) {
                            SessionState sessionState = handler.sessionState;
                            // UP inserts or replaces the entry. LinkedHashMap keeps an existing
                            // key at its original position, so a reconnecting participant keeps
                            // its place in the order.
                            if (connectionState == ConnectionState.UP) {
                                ((LinkedHashMap<String, ParticipantInfo>) sessionState.participants).put(clientId, participant);
                            } else {
                                // For DOWN or LOST, an id that was never seen is not added; only a
                                // known entry is updated.
                                ParticipantInfo previous = ((LinkedHashMap<String, ParticipantInfo>) sessionState.participants).get(clientId);
                                if (previous != null) {
                                    // Keep the known participant but mark it as no longer connected
                                    Map<String, ParticipantInfo> participants = (LinkedHashMap<String, ParticipantInfo>) handler.sessionState.participants;
                                    // The replacement copies every field of the stored entry
                                    // except the online flag, which becomes false, so earlier
                                    // details survive a disconnect.
                                    participants.put(clientId, new ParticipantInfo(previous.id, previous.name, previous.email,
                                            previous.deviceName, previous.version, false, previous.role, previous.osType,
                                            previous.tech, previous.screenName, previous.participantRole));
                                }
                            }
                        }
                        // The event carries the participant parsed from this message, not the
                        // stored copy, together with a map built from the participants after the
                        // update above.
                        handler.callback.invoke(new ParticipantStateChanged(connectionState, participant,
                                MapUtils.toMap((LinkedHashMap<String, ParticipantInfo>) handler.sessionState.participants)));
                        // Agents produce a second event that reduces the state to connected or
                        // not; DOWN and LOST both give false.
                        if (role == ParticipantRole.AGENT) {
                            handler.callback.invoke(new AgentConnectionChanged(connectionState == ConnectionState.UP));
                        }
                        return;
                    } catch (Exception ex) {
                        // Any exception while parsing or building the events is logged, and no
                        // further event is sent for that message.
                        handler.logger.error("ConnectionStateHandler", "ZS parse error", ex);
                    }
                } else if (BoxingUtils.areEqualNullable(command, "PINGGW")) {
                    handler.logger.debug("ConnectionStateHandler", "PINGGW received \u2014 echoing");
                    // The ping text is sent back unchanged through the handler's sender.
                    handler.sender.invoke(rawMessage);
                }
            }
            case 1 -> {
                StreamingProtocolHandler h = (StreamingProtocolHandler) session.streamingProtocolHandler.getValue();
                // The message is split into words; an empty list makes firstTok null, and then
                // nothing is dispatched.
                List<String> words = StreamingProtocolHandler.splitWords(rawMessage);
                String firstTok = (String) CollectionUtils.getOrNull(0, words);
                // The switch on hashCode only narrows the choice; each case also checks equals, so
                // a different word with the same hash falls out through break.
                if (firstTok != null) switch (firstTok.hashCode()) {
                    case -1825253861: // "CUR_MONITOR"
                        if (!firstTok.equals("CUR_MONITOR") || words.size() < 2) break;
                        // The one-based monitor number is passed on zero-based
                        Integer monitorNumber = NumberParser.parseInteger(words.get(1));
                        // For example "CUR_MONITOR 2" gives index 1. An unparsable number is
                        // treated as 1, which gives index 0.
                        int monitorIndex = (monitorNumber != null ? monitorNumber.intValue() : 1) - 1;
                        h.callback.invoke(new CurrentMonitorEvent(monitorIndex));
                        break;
                    case 67104: // "CUR"
                        // At least four words are needed. Unparsable coordinates become 0, so "CUR
                        // 10 x 5" yields CurEvent(10, 0, 5).
                        if (!firstTok.equals("CUR") || words.size() < 4) break;
                        Integer i1 = NumberParser.parseInteger(words.get(1));
                        int x = i1 != null ? i1.intValue() : 0;
                        Integer i2 = NumberParser.parseInteger(words.get(2));
                        int y = i2 != null ? i2.intValue() : 0;
                        Integer i3 = NumberParser.parseInteger(words.get(3));
                        h.callback.invoke(new CurEvent(x, y, i3 != null ? i3.intValue() : 0));
                        break;
                    case 81024: // "RES"
                        // Width and height must both parse, or the message is dropped; nothing is
                        // sent with partial values.
                        if (!firstTok.equals("RES") || words.size() < 3) break;
                        Integer iw = NumberParser.parseInteger(words.get(1));
                        if (iw == null) break;
                        int w = iw.intValue();
                        Integer ih = NumberParser.parseInteger(words.get(2));
                        if (ih == null) break;
                        int hV = ih.intValue();
                        int divider = 0;
                        // The divider and monitor number are read only when there are at least
                        // eight words, taking word 4 and word 7. "RES 1920 1080" therefore yields
                        // ResolutionEvent(1920, 1080, 0, null).
                        if (words.size() > 7) {
                            Integer d = NumberParser.parseInteger(words.get(4));
                            if (d != null) divider = d;
                        }
                        Integer monNum = words.size() > 7 ? NumberParser.parseInteger(words.get(7)) : null;
                        h.callback.invoke(new ResolutionEvent(w, hV, divider, monNum));
                        break;
                    case 1742246941: // "MONITOR_DETAILS"
                        // "MONITOR_DETAILS" plus its space is 16 characters, so the payload starts
                        // at offset 16. The length check guarantees the payload is not empty.
                        if (!firstTok.equals("MONITOR_DETAILS") || rawMessage.length() <= 16) break;
                        h.callback.invoke(new MonitorDetailsEvent(rawMessage.substring(16)));
                        break;
                    default:
                        break;
                }
            }
            case 2 -> {
                FileListParser h = (FileListParser) session.fileListParser.getValue();
                // The order of checks matters: a message containing both phrases is treated as a
                // permit list. The ID list is passed on as lines rather than as raw text.
                if (StringUtils2.containsText(rawMessage, "FT PERMIT FILE", false)) {
                    h.parsePermitFiles(rawMessage);
                } else if (StringUtils2.containsText(rawMessage, "FT ID FILE", false)) {
                    h.parseIdFiles(FileListParser.splitLines(rawMessage, false));
                } else {
                    List<String> tokens = FileListParser.splitWords(rawMessage);
                    // Word 1 must be TRANSFER_START and at least four words are needed; words 2
                    // and 3 are passed on as strings without parsing.
                    if (tokens.size() >= 4 && BoxingUtils.areEqualNullable(tokens.get(1), "TRANSFER_START")) {
                        String arg1 = tokens.get(2);
                        String arg2 = tokens.get(3);
                        h.callback.invoke(new TransferStartEvent(arg1, arg2));
                    }
                }
            }
            case 3 -> {
                // The stats JSON starts at offset 15 of the message
                WssWebSocketClient nerdSession = session;
                // Messages of 15 characters or fewer carry no JSON and are ignored.
                if (rawMessage.length() > 15) {
                    try {
                        JSONObject obj = new JSONObject(rawMessage.substring(15));
                        // opt returns null for a missing key, and present values are converted
                        // with toString, so numeric stats arrive as text.
                        Object rttO = obj.opt("roundTripTime");
                        String rtt = rttO != null ? rttO.toString() : null;
                        Object bwO = obj.opt("bandwidth");
                        String bw = bwO != null ? bwO.toString() : null;
                        Object fpsO = obj.opt("fps");
                        String fps = fpsO != null ? fpsO.toString() : null;
                        Object resO = obj.opt("resolution");
                        String res = resO != null ? resO.toString() : null;
                        Object codecO = obj.opt("codec");
                        String codec = codecO != null ? codecO.toString() : null;
                        Object qualO = obj.opt("quality");
                        String qual = qualO != null ? qualO.toString() : null;
                        // optJSONArray yields null when the key is missing or not an array, and
                        // that null is passed straight to parseClientList.
                        JSONArray participantsArr = obj.optJSONArray("participants");
                        // Stats events are handled by the session itself rather than by a separate
                        // handler.
                        nerdSession.handleEvent(new NerdStatsEvent(new OrgInfo(
                            rtt, bw, fps, res, codec, qual,
                            WssWebSocketClient.parseClientList(participantsArr)
                        )));
                    } catch (Exception ex) {
                        nerdSession.logger.error("WssWebSocketClient", "NerdStats parse error", ex);
                    }
                }
            }
            case 4 -> {
                SessionMessageHandler smh = (SessionMessageHandler) session.sessionMessageHandler.getValue();
                // Channel 4 performs no parsing here; the raw text is passed on as received.
                smh.handleMessage(rawMessage);
            }
            case 5 -> {
                ((MeetingMessageParser) session.meetingMessageParser.getValue()).parseMessage(rawMessage);
            }
            case 6 -> {
                ((MeetingMessageParser) session.meetingMessageParser.getValue()).parseMessage(rawMessage);
            }
            case 7 -> {
                ChatMessageHandler ch = (ChatMessageHandler) session.chatMessageHandler.getValue();
                // The expected layout is: word 1 is CHAT, word 2 is MSG, word 3 is the sender id,
                // and word 4 is the URL-encoded text.
                List<String> chatParts = StringUtils2.split(rawMessage, new String[] { " " }, 0, 6);
                if (chatParts.size() >= 5 && BoxingUtils.areEqualNullable(chatParts.get(1), "CHAT") && BoxingUtils.areEqualNullable(chatParts.get(2), "MSG")) {
                    String senderId = chatParts.get(3);
                    // The sender must already be in the shared participant map, which channel 0
                    // fills from connection messages; unknown senders are only logged.
                    ParticipantInfo sender = ((LinkedHashMap<String, ParticipantInfo>) ch.sessionState.participants).get(senderId);
                    if (sender == null) {
                        ch.logger.warn("ChatMessageHandler", "CMD CHAT from unknown participant: " + senderId, null);
                    } else {
                        String msg;
                        try {
                            // For example "hello%20world" or "hello+world" decodes to "hello
                            // world".
                            msg = URLDecoder.decode(chatParts.get(4), "UTF-8");
                        } catch (Exception ex) {
                            // Fall back to the raw text if it cannot be URL-decoded
                            msg = chatParts.get(4);
                        }
                        ch.callback.invoke(new ChatMessageReceived(sender, Objects.requireNonNull(msg)));
                    }
                }
            }
            case 8 -> {
                // The KB bot's forwarded lines (APP_FWD SMART_BOT / SCREEN_ANALYSER) go to the bot.
                if (!EventRouter.route(rawMessage)) dispatchFwdCommand(rawMessage);
            }
            case 9 -> {
                RemoteControlContext rc = (RemoteControlContext) session.remoteControlHandler.getValue();
                Logger2 rcLog = rc.logger;
                // The session's own client id is needed to tell our requests apart from other
                // participants'. Until channel 0 traffic or setup provides it, every CTRL message
                // is dropped.
                String selfId = (String) rc.sessionState.clientId;
                if (selfId == null) {
                    rcLog.warn("RemoteControlHandler", "CTRL received before selfClientId known — ignoring", null);
                } else {
                    // Blank entries are removed after splitting, so repeated spaces cannot shift
                    // the positions of the later words.
                    List<String> ctrlParts = StringUtils2.split(StringUtils2.trim(rawMessage).toString(), new String[] { " " }, 0, 6);
                    List<String> ctrlPartsList = new ArrayList<>();
                    for (Object ctrlItem : ctrlParts) {
                        if (!StringUtils2.isBlank((String) ctrlItem))
                            ctrlPartsList.add((String) ctrlItem);
                    }
                    List<String> ctrlTokens = ctrlPartsList;
                    // A request comes from another participant: word 1 is ASK, word 2 names
                    // someone other than us, and the text holds neither ACCEPT nor REJECT. For
                    // example "CTRL ASK peer1" with our id "me" yields
                    // CtrlRequestReceived("peer1").
                    if (ctrlTokens.size() >= 3
                            && BoxingUtils.areEqualNullable(ctrlTokens.get(1), "ASK")
                            && !BoxingUtils.areEqualNullable(ctrlTokens.get(2), selfId)
                            && !StringUtils2.containsText(rawMessage, "ACCEPT", false)
                            && !StringUtils2.containsText(rawMessage, "REJECT", false)) {
                        String initiatorId = ctrlTokens.get(2);
                        rcLog.info("RemoteControlHandler", "CTRL → control requested by " + initiatorId);
                        rc.callback.invoke(new CtrlRequestReceived(initiatorId));
                    } else if (StringUtils2.containsText(rawMessage, selfId, false)) {
                        // REVOKE is checked before ACCEPT and REJECT, so a message containing
                        // several of these words counts as a revocation.
                        if (StringUtils2.containsText(rawMessage, "REVOKE", false)) {
                            rcLog.info("RemoteControlHandler", "CTRL → our control was REVOKED");
                            rc.callback.invoke(ControlRevoked.INSTANCE);
                        } else {
                            ApprovalRecord approvalEvent;
                            if (StringUtils2.containsText(rawMessage, "ACCEPT", false)) {
                                approvalEvent = new ApprovalRecord(Boolean.TRUE);
                            } else if (StringUtils2.containsText(rawMessage, "REJECT", false)) {
                                approvalEvent = new ApprovalRecord(Boolean.FALSE);
                            } else {
                                // A message that names us without any of the three keywords still
                                // yields an approval record, with a null result.
                                Boolean accepted = null;
                                approvalEvent = new ApprovalRecord(accepted);
                            }
                            rc.callback.invoke(approvalEvent);
                        }
                    }
                }
            }
            case 10 -> {
                RoleChangeHandler rc = (RoleChangeHandler) session.roleChangeHandler.getValue();
                // The checks run in order and the first match wins. "TURN_TO AGENT" is reported in
                // the same way as an approved role change.
                if (StringUtils2.containsText(rawMessage, "ROLE_CHANGE APPROVED", false)) {
                    rc.callback.invoke(new RoleChangeResult(true));
                } else if (StringUtils2.containsText(rawMessage, "ROLE_CHANGE REJECTED", false)) {
                    rc.callback.invoke(new RoleChangeResult(false));
                } else if (StringUtils2.containsText(rawMessage, "ROLE_CHANGE REQUEST", false)) {
                    rc.callback.invoke(new RoleChangeRequested());
                } else if (StringUtils2.containsText(rawMessage, "TURN_TO AGENT", false)) {
                    rc.callback.invoke(new RoleChangeResult(true));
                }
            }
            default -> {
                FallbackHandler fallbackHandler = (FallbackHandler) session.fallbackHandler.getValue();
                // Channels without a case are handed over unparsed.
                fallbackHandler.handle(rawMessage);
            }
        }
    }

    /**
     * Handles forwarded commands once the router has declined them. After unwrapping, word 0 is
     * the single remaining wrapper and word 1 the sub-command, tested in a fixed order. Several
     * branches return early, and those after DEVICE_DETAILS form one else-if chain. The final
     * containment-based FT checks are reached only when no earlier word check matched.
     */
    private final void dispatchFwdCommand(String rawMessage) {
        ProtocolContext pc = (ProtocolContext) session.fwdProtocolHandler.getValue();
        Logger2 pcLog = pc.logger;
        // Drop nested FWD/APP_FWD prefixes so that exactly one wrapper remains
        String forwardMessage = rawMessage;
        // Example: "FWD APP_FWD FWD SDP x" becomes "APP_FWD FWD SDP x" and then "FWD SDP x", where
        // the inner prefix SDP ends the loop. Each pass shortens the string, so the loop ends.
        while (true) {
            String prefix = StringUtils2.substringBeforeChar(forwardMessage, ' ');
            if (prefix.equals("FWD") || prefix.equals("APP_FWD")) {
                String inner = StringUtils2.substringAfterChar(' ', forwardMessage, "");
                String innerPrefix = StringUtils2.substringBeforeChar(inner, ' ');
                if (innerPrefix.equals("FWD") || innerPrefix.equals("APP_FWD")) {
                    forwardMessage = inner;
                } else {
                    break; // innerPrefix is already the sub-command (e.g. SDP)
                }
            } else {
                break; // no FWD wrapper
            }
        }
        List<String> fwdTokens = StringUtils2.split(forwardMessage, new String[] { " " }, 0, 6);
        // With fewer than two words there is no sub-command, and nothing is sent.
        if (fwdTokens.size() < 2) return;
        // INIT_P2P needs at least five words: word 2 is passed as text, and words 3 and 4 are
        // turned into booleans by parseFlag.
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "INIT_P2P") && fwdTokens.size() > 4) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(2);
            boolean arg2 = ProtocolContext.parseFlag(fwdTokens.get(3));
            boolean arg3 = ProtocolContext.parseFlag(fwdTokens.get(4));
            callback.invoke(new InitP2pEvent(arg1, arg2, arg3));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SDP")) {
            EventCallback callback = pc.callback;
            // The SDP text is everything after the first "SDP ", so its embedded spaces survive,
            // unlike in the word split.
            String arg1 = StringUtils2.substringAfter(forwardMessage, "SDP ", forwardMessage);
            callback.invoke(new SdpEvent(arg1));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "CANDIDATE")) {
            EventCallback callback = pc.callback;
            // Candidate text is taken in the same way as SDP text, after the first "CANDIDATE ".
            String arg1 = StringUtils2.substringAfter(forwardMessage, "CANDIDATE ", forwardMessage);
            callback.invoke(new CandidateEvent(arg1));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SWITCH_CONNECTION") && fwdTokens.size() > 2) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(2);
            callback.invoke(new SwitchConnectionEvent(arg1));
            return;
        }
        // Enforcing sends true and relaxing sends false; neither sub-command reads any argument.
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "ENFORCE_VIEW_ONLY_MODE")) {
            EventCallback callback = pc.callback;
            boolean arg1 = true;
            callback.invoke(new ViewOnlyModeEvent(arg1));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "RELAX_VIEW_ONLY_MODE")) {
            EventCallback callback = pc.callback;
            boolean arg1 = false;
            callback.invoke(new ViewOnlyModeEvent(arg1));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "CLEAR_CACHE")) {
            EventCallback callback = pc.callback;
            callback.invoke(ClearCacheEvent.INSTANCE);
            return;
        }
        // Two spellings are accepted. A missing word 2 yields an empty detail string rather than
        // null.
        if ((BoxingUtils.areEqualNullable(fwdTokens.get(1), "IMG_QUALITY_DETAILS") || BoxingUtils.areEqualNullable(fwdTokens.get(1), "IMAGE_QUALITY_DETAILS"))) {
            EventCallback callback = pc.callback;
            String arg1 = (String) CollectionUtils.getOrNull(2, fwdTokens);
            callback.invoke(new ImageQualityDetails(arg1 != null ? StringUtils2.trim(arg1).toString() : ""));
            return;
        }
        // The three-word spelling "IMAGE_QUALITY DETAILS <value>" needs at least four words and
        // trims the value.
        if (fwdTokens.size() > 3 && BoxingUtils.areEqualNullable(fwdTokens.get(1), "IMAGE_QUALITY") && BoxingUtils.areEqualNullable(fwdTokens.get(2), "DETAILS")) {
            EventCallback callback = pc.callback;
            String arg1 = StringUtils2.trim(fwdTokens.get(3)).toString();
            callback.invoke(new ImageQualityDetails(arg1));
            return;
        }
        // An FT ACK needs at least six words; words 3, 4 and 5 are passed as unparsed strings.
        if (fwdTokens.size() > 5 && BoxingUtils.areEqualNullable(fwdTokens.get(1), "FT") && BoxingUtils.areEqualNullable(fwdTokens.get(2), "ACK")) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(3);
            String arg2 = fwdTokens.get(4);
            String arg3 = fwdTokens.get(5);
            callback.invoke(new ProgressEvent(arg1, arg2, arg3));
            return;
        }
        // QUICK_LAUNCH may appear as any word, not only word 1. With seven or more words, this
        // branch therefore takes priority over every later sub-command whose arguments contain
        // that word.
        if (fwdTokens.contains("QUICK_LAUNCH") && fwdTokens.size() > 6) {
            String payload = ProtocolContext.extractPayload(forwardMessage);
            // When extractPayload returns empty, word 6 is used as the payload. Word 4 becomes the
            // number, or 0 if it does not parse.
            if (payload.isEmpty()) payload = fwdTokens.get(6);
            EventCallback callback = pc.callback;
            Integer t4 = NumberParser.parseInteger(fwdTokens.get(4));
            callback.invoke(new QuickLaunchEvent(t4 != null ? t4.intValue() : 0, payload));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "AGENT_SERVICE_DETAILS")) {
            // Only the exact word "1" gives true; a missing word 2 gives false.
            boolean payload = BoxingUtils.areEqualNullable(CollectionUtils.getOrNull(2, fwdTokens), "1");
            pc.callback.invoke(new AgentServiceDetails(payload));
            return;
        }
        if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "DEVICE_DETAILS")) {
            // The JSON starts at the first '{'. Without one, the message is dropped with no event
            // and no log entry.
            int jIdx = StringUtils2.indexOfChar(forwardMessage, '{', 0, 6);
            if (jIdx != -1) {
                try {
                    JSONObject devInfo = new JSONObject(forwardMessage.substring(jIdx));
                    DeviceDetails details = DeviceInfoParser.parseDeviceInfo(devInfo);
                    pc.callback.invoke(new DeviceDetailsEvent(details));
                } catch (Exception ex) {
                    pcLog.error("FwdProtocolHandler", "DeviceDetails parse error", ex);
                }
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "MONITOR_RESOLUTION_DETAILS")) {
            // Only keys whose values are arrays are kept, and inside them only entries with
            // positive width and height. For example
            // {"1":[{"width":1920,"height":1080},{"width":0,"height":5}],"2":"x"} yields
            // {"1":[1920x1080]}.
            int jIdx = StringUtils2.indexOfChar(forwardMessage, '{', 0, 6);
            if (jIdx != -1) {
                try {
                    JSONObject jsonObj = new JSONObject(forwardMessage.substring(jIdx));
                    Map<String, List<Resolution>> monitorMap = new LinkedHashMap<>();
                    Iterator<String> keys = jsonObj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONArray arr = jsonObj.optJSONArray(key);
                        if (arr == null) continue;
                        List<Resolution> resList = new ArrayList<>(arr.length());
                        for (int ri = 0; ri < arr.length(); ri++) {
                            JSONObject item = arr.optJSONObject(ri);
                            if (item == null) continue;
                            int rw = item.optInt("width", 0);
                            int rh = item.optInt("height", 0);
                            if (rw > 0 && rh > 0) resList.add(new Resolution(rw, rh));
                        }
                        // Monitors left with no valid resolution are omitted, and no event is sent
                        // when every monitor was omitted.
                        if (!resList.isEmpty()) monitorMap.put(key, resList);
                    }
                    if (!monitorMap.isEmpty())
                        pc.callback.invoke(new MonitorResolutionDetails(monitorMap));
                } catch (Exception ex) {
                    pcLog.error("FwdProtocolHandler", "MonitorResolutionDetails parse error", ex);
                }
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "CURRENT_RESOLUTION")) {
            // Words 2 and 3 must both parse as base-10 integers greater than zero, or the message
            // is dropped.
            String wStr = (String) CollectionUtils.getOrNull(2, fwdTokens);
            if (wStr == null) return;
            Integer w = NumberParser.parseIntegerRadix(10, wStr);
            if (w == null) return;
            String hStr = (String) CollectionUtils.getOrNull(3, fwdTokens);
            if (hStr == null) return;
            Integer h = NumberParser.parseIntegerRadix(10, hStr);
            if (h == null) return;
            int wInt = w.intValue();
            int hInt = h.intValue();
            if (wInt > 0 && hInt > 0)
                pc.callback.invoke(new CurrentResolutionEvent(wInt, hInt));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "AGENT_SETTINGS")) {
            EventCallback callback = pc.callback;
            // The settings text is everything after the keyword and its space; it is passed on
            // without parsing.
            String arg1 = StringUtils2.substringAfter(forwardMessage, "AGENT_SETTINGS ", forwardMessage);
            callback.invoke(new AgentSettings(arg1));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "GENERAL_SETTINGS")) {
            EventCallback callback = pc.callback;
            String arg1 = StringUtils2.substringAfter(forwardMessage, "GENERAL_SETTINGS ", forwardMessage);
            callback.invoke(new GeneralSettingsEvent(arg1));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "START_RECORDING")) {
            EventCallback callback = pc.callback;
            callback.invoke(StartRecordingEvent.INSTANCE);
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "STOP_RECORDING")) {
            EventCallback callback = pc.callback;
            callback.invoke(StopRecordingEvent.INSTANCE);
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "BLOCK_INPUT") && fwdTokens.size() > 3) {
            String payload = ProtocolContext.extractPayload(forwardMessage);
            Integer enabled = NumberParser.parseInteger(fwdTokens.get(2));
            if (enabled == null || enabled.intValue() != 1) {
                EventCallback callback = pc.callback;
                Integer t3 = NumberParser.parseInteger(fwdTokens.get(3));
                callback.invoke(new BlockInputEvent(t3 != null ? t3.intValue() : 0, payload));
            } else {
                EventCallback callback = pc.callback;
                Integer t3 = NumberParser.parseInteger(fwdTokens.get(3));
                callback.invoke(new BlockInputEnabledEvent(t3 != null ? t3.intValue() : 0, payload));
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "BLANK") && fwdTokens.size() > 3) {
            String payload = ProtocolContext.extractPayload(forwardMessage);
            Integer enabled = NumberParser.parseInteger(fwdTokens.get(2));
            if (enabled == null || enabled.intValue() != 1) {
                EventCallback callback = pc.callback;
                Integer t3 = NumberParser.parseInteger(fwdTokens.get(3));
                callback.invoke(new BlankEvent(t3 != null ? t3.intValue() : 0, payload));
            } else {
                EventCallback callback = pc.callback;
                Integer t3 = NumberParser.parseInteger(fwdTokens.get(3));
                callback.invoke(new BlankScreenEnabledEvent(t3 != null ? t3.intValue() : 0, payload));
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "MOBILE_SESSION_RESTRICTION") && fwdTokens.size() > 4) {
            EventCallback callback = pc.callback;
            Integer t2 = NumberParser.parseInteger(fwdTokens.get(2));
            int t2Val = t2 != null ? t2.intValue() : 0;
            Integer t3 = NumberParser.parseInteger(fwdTokens.get(3));
            int t3Val = t3 != null ? t3.intValue() : 0;
            Integer t4 = NumberParser.parseInteger(fwdTokens.get(4));
            callback.invoke(new MobileSessionRestriction(t2Val, t3Val, t4 != null ? t4.intValue() : 0));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SERVICE_CONFIRM")) {
            // Word 2 must be a base-10 integer. The JSON tail runs from the first '{' to the end,
            // or is null when there is none.
            String svcT = (String) CollectionUtils.getOrNull(2, fwdTokens);
            if (svcT == null) return;
            Integer svcN = NumberParser.parseIntegerRadix(10, svcT);
            if (svcN == null) return;
            int svcVal = svcN.intValue();
            String jsonTail = StringUtils2.containsText(forwardMessage, "{", false)
                ? forwardMessage.substring(StringUtils2.indexOfText(forwardMessage, "{", 0, false, 6))
                : null;
            pc.callback.invoke(new ServiceConfirm(svcVal, jsonTail));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "ALREADY_SERVICE_AGENT_RUNNING_IGNORING_SERVICEMODE_REQUEST")) {
            // Reported as a service-mode response with a fixed code and an empty body, the same
            // event type SERVICE_MODE_RESPONSE produces.
            pc.callback.invoke(new ServiceModeResponse("ALREADY_SERVICE_RUNNING", ""));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "RAS_VCRED")) {
            // Both credential commands, RAS_VCRED and SERVICE_MODE_VIEWERCRED, yield the same
            // event carrying the trimmed text after the keyword; AUTOLOGON can also produce this
            // event.
            String vcRaw = StringUtils2.trim(StringUtils2.substringAfter(forwardMessage, "RAS_VCRED", forwardMessage)).toString();
            pc.callback.invoke(new ViewerCredentials(vcRaw));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SERVICE_MODE_VIEWERCRED")) {
            String smVcRaw = StringUtils2.trim(StringUtils2.substringAfter(forwardMessage, "SERVICE_MODE_VIEWERCRED", forwardMessage)).toString();
            pc.callback.invoke(new ViewerCredentials(smVcRaw));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "USER_CONCERN_RESPONSE")) {
            // The JSON is rebuilt by putting "{ " in front of the text after the first '{', which
            // that lookup removes.
            String jsonStr = "{ " + StringUtils2.substringAfterChar('{', forwardMessage, forwardMessage);
            try {
                JSONObject json = new JSONObject(jsonStr);
                String featureId = json.optString("feature_id", "");
                String clientId = json.optString("client_id", "");
                // allowed comes from a substring search of the whole JSON text for "allow", not
                // from a particular field. onceApproved requires apply_for_session to equal
                // "true", ignoring case.
                boolean allowed = StringUtils2.containsText(jsonStr, "allow", false);
                boolean onceApproved = NumberParser.equalsIgnoreCase(json.optString("apply_for_session", ""), "true", true);
                pc.callback.invoke(new UserConcernResponse(featureId, clientId, allowed, onceApproved));
            } catch (Exception ignored) {}
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "FALLBACK_TO_IMAGE_STREAM")) {
            pc.callback.invoke(new StreamingTypeChangedImage());
        } else if (StringUtils2.containsText(forwardMessage, "FT PERMIT CANCEL", false) && fwdTokens.size() > 4) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(4);
            callback.invoke(new RejectEvent(arg1));
        } else if (StringUtils2.containsText(forwardMessage, "FT STOP", false) && fwdTokens.size() > 4) {
            EventCallback callback = pc.callback;
            // An FT STOP needs at least five words and passes words 3 and 4.
            String arg1 = fwdTokens.get(3);
            String arg2 = fwdTokens.get(4);
            callback.invoke(new CancelEvent(arg1, arg2));
        } else if (StringUtils2.containsText(forwardMessage, "FT OPEN SEND_FILE", false)
                && StringUtils2.containsText(forwardMessage, "REJECTED", false)) {
            EventCallback callback = pc.callback;
            Set emptySet = SetsKt.emptySet();
            Sequence gen = CollectionsKt.asSequence(fwdTokens);
            // The words pass through two filters, keeping those where the first predicate accepts
            // and where the second rejects. The last survivor becomes the reset argument, or null
            // if none survives.
            FilteringSequence afterFirst = new FilteringSequence(gen, true, new ConfigAction((byte) 0));
            FilteringSequence afterNot = new FilteringSequence(afterFirst, false, new ConfigAction((byte) 1));
            FilteredSequenceIterator arg1Iter = new FilteredSequenceIterator(afterNot);
            // Take the last token left after filtering
            Object last = null;
            if (arg1Iter.hasNext()) {
                last = arg1Iter.next();
                while (arg1Iter.hasNext()) last = arg1Iter.next();
            }
            String arg1 = (String) last;
            callback.invoke(new ResetEvent(arg1));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "CONTROL_STATUS") && fwdTokens.size() > 2) {
            EventCallback callback = pc.callback;
            // Word 2 is turned into a boolean by parseFlag; CONTROL_STATUS and SOFT_KEYS_NEEDED
            // both need at least three words.
            boolean arg1 = ProtocolContext.parseFlag(fwdTokens.get(2));
            callback.invoke(new ControlStatus(arg1));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SOFT_KEYS_NEEDED") && fwdTokens.size() > 2) {
            EventCallback callback = pc.callback;
            boolean arg1 = ProtocolContext.parseFlag(fwdTokens.get(2));
            callback.invoke(new SoftKeysNeeded(arg1));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "MOBILE_AGENT")) {
            // Words 2 and 3 are required. When word 2 is itself CONTROL_STATUS or
            // SOFT_KEYS_NEEDED, the matching event is sent first, and MobileAgentEvent is sent in
            // every case.
            String manufacturer = (String) CollectionUtils.getOrNull(2, fwdTokens);
            if (manufacturer == null) return;
            String controlStatusToken = (String) CollectionUtils.getOrNull(3, fwdTokens);
            if (controlStatusToken == null) return;
            boolean controlStatus = ProtocolContext.parseFlag(controlStatusToken);
            String softKeysToken = (String) CollectionUtils.getOrNull(4, fwdTokens);
            if (manufacturer.equals("CONTROL_STATUS")) {
                pc.callback.invoke(new ControlStatus(controlStatus));
            } else if (manufacturer.equals("SOFT_KEYS_NEEDED")) {
                pc.callback.invoke(new SoftKeysNeeded(controlStatus));
            }
            EventCallback callback = pc.callback;
            String fifthToken = (String) CollectionUtils.getOrNull(5, fwdTokens);
            // Words 5 and 6 are optional flags and stay null when absent; word 4 is passed as raw
            // text, possibly null.
            Boolean fifthFlag = fifthToken != null ? Boolean.valueOf(ProtocolContext.parseFlag(fifthToken)) : null;
            String sixthToken = (String) CollectionUtils.getOrNull(6, fwdTokens);
            Boolean sixthFlag = sixthToken != null ? Boolean.valueOf(ProtocolContext.parseFlag(sixthToken)) : null;
            callback.invoke(new MobileAgentEvent(
                manufacturer,
                controlStatus,
                softKeysToken,
                fifthFlag,
                sixthFlag
            ));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SHARING_STATUS") && fwdTokens.size() > 2) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(2);
            // The sharing status is paired with our own client id from the session state, which
            // may still be null.
            String arg2 = pc.sessionState.clientId;
            callback.invoke(new SharingStatus(arg1, arg2));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "MAC_OSX_ACCESSIBILITY") && fwdTokens.size() > 3) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(2);
            String arg2 = fwdTokens.get(3);
            // Words 2 and 3 are passed as unparsed strings, and at least four words are required.
            callback.invoke(new MacAccessibility(arg1, arg2));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "ERROR_IMG_ACCESS_DENIED")) {
            EventCallback callback = pc.callback;
            callback.invoke(ErrorImgAccessDenied.INSTANCE);
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "CLIPBOARD_FAILURE") && fwdTokens.size() > 2) {
            EventCallback callback = pc.callback;
            String arg1 = fwdTokens.get(2);
            callback.invoke(new ClipboardFailure(arg1));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SETUP_URS_STATUS")) {
            // Fewer than three words, or an unknown status, produce no event.
            if (fwdTokens.size() >= 3) {
                // The text after "<status> " follows the "<wrapper> SETUP_URS_STATUS <status> " header
                switch (fwdTokens.get(2)) {
                    case "ACCEPTED" -> pc.callback.invoke(UrsAccepted.INSTANCE);
                    case "DENIED" -> pc.callback.invoke(UrsDenied.INSTANCE);
                    case "INSTALLATION_SUCCESS" -> pc.callback.invoke(UrsInstallSuccess.INSTANCE);
                    case "INSTALLATION_FAILED" -> {
                        // The text follows "INSTALLATION_FAILED ", whatever the wrapper. A
                        // message with nothing after it yields an empty text.
                        String installMsg = StringUtils2.substringAfter(forwardMessage, "INSTALLATION_FAILED ", "");
                        pc.callback.invoke(new UrsInstallFailed(installMsg));
                    }
                    case "ALREADY_CONFIGURED" -> {
                        // The text follows "ALREADY_CONFIGURED " in the same way.
                        String configMsg = StringUtils2.substringAfter(forwardMessage, "ALREADY_CONFIGURED ", "");
                        pc.callback.invoke(new UrsAlreadyConfigured(configMsg));
                    }
                    default -> {
                    }
                }
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "CONN_LOST_REASON") && fwdTokens.size() > 2) {
            // Only the TECH_REBOOT reason produces an event; every other reason is ignored.
            if (BoxingUtils.areEqualNullable(fwdTokens.get(2), "TECH_REBOOT")) {
                EventCallback callback = pc.callback;
                callback.invoke(TechRebootEvent.INSTANCE);
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "REBOOT_STATUS") && fwdTokens.size() > 2) {
            // Only INITIATED and RECONNECTED are passed on, as the status text itself.
            if (BoxingUtils.areEqualNullable(fwdTokens.get(2), "INITIATED") || BoxingUtils.areEqualNullable(fwdTokens.get(2), "RECONNECTED")) {
                EventCallback callback = pc.callback;
                String arg1 = fwdTokens.get(2);
                callback.invoke(new RebootHandlingProgress(arg1));
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "AUTOLOGON")) {
            try {
                // The text after the keyword must be a JSON object. A missing responseCode reads
                // as -1 and a missing message as empty.
                String raw = StringUtils2.substringAfter(forwardMessage, "AUTOLOGON", forwardMessage);
                String rawContent = StringUtils2.trim(raw).toString();
                JSONObject root = new JSONObject(rawContent);
                int resultCode = root.optInt("responseCode", -1);
                String resultMsg = root.optString("responseMessage", "");
                // Checks run in order: code 3000 with PUBLIC_KEY passes the whole JSON text on as
                // credentials. {"responseCode":6001,"responseMessage":"X"} reaches the last test
                // and yields AutoLogonError("X"). Other combinations send nothing.
                if (resultCode == 3000 && BoxingUtils.areEqualNullable(resultMsg, "PUBLIC_KEY")) {
                    pc.callback.invoke(new ViewerCredentials(rawContent));
                } else if (BoxingUtils.areEqualNullable(resultMsg, "LOGON_SUCCESS")) {
                    pc.callback.invoke(AutoLogonSuccess.INSTANCE);
                } else if (BoxingUtils.areEqualNullable(resultMsg, "LOGON_FAILURE") || resultCode >= 6000) {
                    pc.callback.invoke(new AutoLogonError(Objects.requireNonNull(resultMsg)));
                }
            } catch (Exception ex) {
                pcLog.error("FwdProtocolHandler", "AutoLogon parse error", ex);
            }
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SERVICE_MODE_RESPONSE")) {
            String tok = (String) CollectionUtils.getOrNull(2, fwdTokens);
            // A missing word 2 gives an empty code, and the body search then uses
            // "SERVICE_MODE_RESPONSE " on its own.
            String svcCode = tok != null ? tok : "";
            String prefix = "SERVICE_MODE_RESPONSE " + svcCode;
            // "FWD SERVICE_MODE_RESPONSE 200 {...}" gives the body "{...}". When that exact text
            // is absent, for example because of doubled spaces, the words from position 3 on are
            // joined with single spaces instead.
            String jsonStr = StringUtils2.containsText(forwardMessage, prefix, false)
                ? StringUtils2.trim(StringUtils2.substringAfter(forwardMessage, prefix, forwardMessage)).toString()
                : CollectionUtils.joinToString(CollectionUtils.drop(3, fwdTokens), " ", null, null, null, 62);
            pc.callback.invoke(new ServiceModeResponse(svcCode, jsonStr));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SERVICE_MODE_REQUEST_CONTINUE")) {
            // Reported with the fixed code CONTINUE and an empty body, on the same event type as
            // other service-mode responses.
            pc.callback.invoke(new ServiceModeResponse("CONTINUE", ""));
        } else if (BoxingUtils.areEqualNullable(fwdTokens.get(1), "SERVICE_MODE_ACK") && fwdTokens.size() > 2) {
            // Only the exact word "1" is acknowledged; any other value, and a missing word 2, send
            // nothing.
            if (BoxingUtils.areEqualNullable(fwdTokens.get(2), "1")) {
                pc.callback.invoke(new ServiceModeAck());
            }
        }
    }
}
