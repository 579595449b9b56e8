/*
 * Turns one text protocol message into a callback. The message is split on spaces, and part 1 or a
 * marker found anywhere in the message selects the event sent to onEvent; an echo check is
 * answered through onEchoResponse instead. Checks run in a fixed order and the first match
 * returns, so the order decides which event a message produces. A connection message also stores
 * the attendee in the shared session state before its event fires.
 */
package unnamed;

import java.util.List;

public final class MeetingMessageParser {
    private static final MeetingParserCompanion Companion = new MeetingParserCompanion();
    public final SessionState session;
    public kotlin.jvm.functions.Function1 onEvent;
    public kotlin.jvm.functions.Function1 onEchoResponse;

    public MeetingMessageParser(SessionState session) {
        this.session = session;
        // Both callbacks start as ProtocolStatus instances with tags 6 and 7. They are public and
        // not final, so the owner can reassign them.
        this.onEvent = new ProtocolStatus((byte) 6);
        this.onEchoResponse = new ProtocolStatus((byte) 7);
    }

    public final void parseMessage(String message) {
        String[] delimiters = new String[]{" "};
        List parts = StringUtils.split(message, delimiters, 0, 6);
        // Every branch reads part 1, so a message with fewer than two parts produces no callback.
        if (parts.size() >= 2) {
            // Matches an echo probe such as "X ECHO CHECK ", where the trailing space yields an
            // empty fourth part. The fixed reply string is sent to onEchoResponse.
            if (SupportUiUtils.areEqualNullable(parts.get(1), "ECHO") && parts.size() >= 4
                    && SupportUiUtils.areEqualNullable(parts.get(2), "CHECK")
                    && SupportUiUtils.areEqualNullable(parts.get(3), "")) {
                this.onEchoResponse.invoke("ATT ECHO RESP OK");
                return;
            }

            String empty = "";
            if (SupportUiUtils.areEqualNullable(parts.get(1), "INVITE")) {
                // For "X INVITE SENT true guest", sent is 1 and the invitee is "guest". Without
                // SENT, sent is 0. Without "true" in part 3 or without a fifth part, the invitee
                // is empty.
                int sent = parts.size() > 2 && SupportUiUtils.areEqualNullable(parts.get(2), "SENT") ? 1 : 0;
                String invitee = parts.size() > 4 && SupportUiUtils.areEqualNullable(parts.get(3), "true")
                        ? (String) parts.get(4)
                        : empty;
                this.onEvent.invoke(new InviteResponse(sent, invitee));
                return;
            }

            // Parts are matched by substring, so "ASTOP" or "NOWX" also match. "X STOP NOW" has
            // exactly three parts and stops immediately; "X STOP NOW 30" has more and gives a
            // delayed stop.
            if (parts.size() > 2 && StringUtils.contains((CharSequence) parts.get(1), "STOP", false)
                    && StringUtils.contains((CharSequence) parts.get(2), "NOW", false)) {
                if (parts.size() == 3) {
                    this.onEvent.invoke(StopSessionImmediate.INSTANCE);
                } else {
                    this.onEvent.invoke(StopSessionDelayed.INSTANCE);
                }
                return;
            }

            // A SHARE message whose part 2 is neither STOP nor START produces no event, because
            // the else branches below are then skipped.
            if (parts.size() > 2 && SupportUiUtils.areEqualNullable(parts.get(1), "SHARE")) {
                String shareState = (String) parts.get(2);
                if (SupportUiUtils.areEqualNullable(shareState, "STOP")) {
                    this.onEvent.invoke(ShareStopped.INSTANCE);
                    return;
                }

                if (SupportUiUtils.areEqualNullable(shareState, "START")) {
                    this.onEvent.invoke(ShareStarted.INSTANCE);
                    return;
                }
            } else if (StringUtils.contains(message, "CONN UP", false)) {
                if (SupportUiUtils.areEqualNullable(ListUtils.getOrNull(3, parts), "")
                        || NumberParser.textEquals((String) ListUtils.getOrNull(5, parts), "ATTENDEE", true)) {
                    // Part 8 holds the attendee. If it is missing, an empty string is stored and
                    // sent instead.
                    String attendee = (String) ListUtils.getOrNull(8, parts);
                    if (attendee == null) {
                        attendee = empty;
                    }

                    // The session is updated before the event fires, so a handler reading the
                    // session sees this attendee.
                    this.session.attendeeEmail = attendee;
                    this.onEvent.invoke(new CustomerJoinedEvent(attendee));
                    return;
                }
            } else {
                // The remaining tests search the whole message in order, so a message containing
                // two of these markers yields only the first match.
                if (StringUtils.contains(message, "CUST_CLOSED", false)) {
                    this.onEvent.invoke(CustomerClosed.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "USER_CONFIRMATION PENDING", false)) {
                    // Reads the part after PENDING; if PENDING is not a whole part, indexOf gives
                    // -1 and part 0 is read instead. A missing or non-integer value becomes "0",
                    // so "X USER_CONFIRMATION PENDING 30" gives "30" and "... PENDING abc" gives
                    // "0".
                    String pendingValue = (String) ListUtils.getOrNull(parts.indexOf("PENDING") + 1, parts);
                    if (pendingValue != null) {
                        if (NumberParser.parseIntOrNull(10, pendingValue) == null) {
                            pendingValue = null;
                        }

                        if (pendingValue == null) {
                            pendingValue = "0";
                        }
                    } else {
                        pendingValue = "0";
                    }

                    this.onEvent.invoke(new UserConfirmationPending(pendingValue));
                    return;
                }

                if (StringUtils.contains(message, "USER_CONFIRMATION TIMEDOUT", false)) {
                    this.onEvent.invoke(UserConfirmationTimedOut.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "USER_CONFIRMATION REJECTED", false)) {
                    this.onEvent.invoke(UserConfirmationRejected.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "USER_CONFIRMATION ACCEPTED", false)) {
                    this.onEvent.invoke(UserConfirmationAccepted.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "HANDHELDS_PAUSED_CONTENT", false)) {
                    this.onEvent.invoke(HandheldsPausedContent.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "HANDHELDS_UNENROLLED_CONTENT", false)) {
                    this.onEvent.invoke(HandheldsUnenrolledContent.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "HANDHELDS_WAITING_FOR_SCREEN_SHARE_NOTIFICATION", false)) {
                    this.onEvent.invoke(HandheldsWaitingForScreenShare.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "HANDHELDS_SCREEN_SHARE_REJECTED", false)) {
                    this.onEvent.invoke(HandheldsScreenShareRejected.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "FREE_SESSION_TIMEOUT", false)) {
                    this.onEvent.invoke(FreeSessionTimeout.INSTANCE);
                    return;
                }

                if (StringUtils.contains(message, "SWITCHED_TO_OTHER_CLIENT", false)) {
                    this.onEvent.invoke(SwitchedToOtherClient.INSTANCE);
                    return;
                }

                // A CONN LOST event carries the whole raw message. A message matching none of
                // these markers produces nothing.
                if (StringUtils.contains(message, "CONN LOST", false)) {
                    this.onEvent.invoke(new RebootHandlingProgress(message));
                }
            }
        }
    }
}
