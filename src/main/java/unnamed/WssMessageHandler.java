/*
 * Routes values delivered through EventCallback.invoke into a WssWebSocketClient, with kind
 * picking a switch branch. Branches report tile render latency, set the zoom scale, pass
 * TransferEvents to handleEvent (some filtered by monitor or technician), send commands through
 * cmdProcessor, split incoming frames between handleProtocolMessage and handleBinaryFrame, and
 * move connectionStateFlow to idle or error. Every handleProtocolMessage call here runs under the
 * client's lock, the pending permit and frame queues are guarded by their own monitors, and
 * activeMonitor, pendingMonitor and retryCount carry monitor state from one call to the next.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.LinkedList;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for {@link WssWebSocketClient}; {@code kind} selects which event it handles.
 */
public final class WssMessageHandler implements EventCallback {
    public final byte kind;
    public final WssWebSocketClient client;

    public WssMessageHandler(WssWebSocketClient wssWebSocketClient, byte b) {
        this.kind = b;
        this.client = wssWebSocketClient;
    }

    /**
     * Same work as case 17: the text goes to handleProtocolMessage while the client's lock is
     * held, so it cannot interleave with other code holding that lock.
     */
    private Object handleTextMessage(Object obj) {
        WssWebSocketClient wssWebSocketClient = this.client;
        String str = (String) obj;
        synchronized (wssWebSocketClient.lock) {
            wssWebSocketClient.handleProtocolMessage(str);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        WssWebSocketClient wssWebSocketClient = this.client;
        switch (this.kind) {
            case 0: {
                // Latency is the current time minus the tile's timestamp, which EncodedTile holds
                // as text, so a non-numeric value throws NumberFormatException. Example: now 10500
                // and timestamp "10380" give 120 ms, sent with the image id.
                if (obj instanceof EncodedTile) {
                    long currentTimeMillis = System.currentTimeMillis() - Long.parseLong(((EncodedTile) obj).timestamp);
                    wssWebSocketClient.sendImageTime(currentTimeMillis, ((EncodedTile) obj).imageId);
                    SessionDiagnostics.recordRenderMs(currentTimeMillis);
                    Metrics metrics = Metrics.INSTANCE;
                    // recordLatency gets FALSE here and TRUE for TimedTile; apart from how the
                    // timestamp is read, the two paths match.
                    Metrics.recordLatency(currentTimeMillis, Boolean.FALSE);
                } else if (obj instanceof TimedTile) {
                    // TimedTile already holds a numeric timestamp, so no parsing happens.
                    long currentTimeMillis2 = System.currentTimeMillis() - ((TimedTile) obj).timestamp;
                    wssWebSocketClient.sendImageTime(currentTimeMillis2, ((TimedTile) obj).imageId);
                    SessionDiagnostics.recordRenderMs(currentTimeMillis2);
                    Metrics metrics2 = Metrics.INSTANCE;
                    Metrics.recordLatency(currentTimeMillis2, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Scale is ten times the float, truncated toward zero and floored at 1: 0.25 gives
                // 2, while 0.05 or any negative value gives 1.
                int i = (int) (10 * ((Float) obj).floatValue());
                if (i < 1) {
                    i = 1;
                }
                wssWebSocketClient.zoomScale = i;
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2, 4, 6, 7, 9, 11, 13 and 16 all forward the value as is to handleEvent; a
                // value that is not a TransferEvent throws ClassCastException.
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 and 12 are identical; with cmdProcessor unset the runtime throws
                // UninitializedPropertyAccessException and nothing is sent.
                SocketCommandProcessor socketCommandProcessor = wssWebSocketClient.cmdProcessor;
                if (socketCommandProcessor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cmdProcessor");
                    throw null;
                }
                socketCommandProcessor.send((String) obj);
                return Unit.INSTANCE;
            }
            case 4: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 5: {
                // Dispatches on the concrete event type; the permit, image and mouse branches
                // never pass the event itself to handleEvent, and a monitor switch may be dropped.
                TransferEvent approvalState = (TransferEvent) obj;
                if (approvalState instanceof FilePermitEvent) {
                    FilePermitEvent filePermitEvent = (FilePermitEvent) approvalState;
                    LinkedList list = filePermitEvent.fileIds;
                    String str = filePermitEvent.agentId;
                    // The flag is set before the MonitorEvent is sent, so one goes out only for
                    // the first permit or image seen while the flag is false.
                    if (!wssWebSocketClient.monitorRequested) {
                        wssWebSocketClient.monitorRequested = true;
                        wssWebSocketClient.handleEvent(MonitorEvent.INSTANCE);
                    }
                    kotlin.jvm.functions.Function2 composeLambdaWrapper = wssWebSocketClient.frameCallback;
                    if (composeLambdaWrapper != null) {
                        composeLambdaWrapper.invoke(list, str);
                    } else {
                        // Keep at most 30 pending permits until a handler is attached.
                        synchronized (wssWebSocketClient.pendingPrimaryQueue) {
                            if (wssWebSocketClient.pendingPrimaryQueue.size() >= 30) {
                                // poll removes the head, so the oldest waiting permit makes room
                                // for the new one.
                                wssWebSocketClient.pendingPrimaryQueue.poll();
                            }
                            wssWebSocketClient.pendingPrimaryQueue.offer(new kotlin.Pair(list, str));
                        }
                    }
                } else if (approvalState instanceof ImageEvent) {
                    TimedTile timedTile = ((ImageEvent) approvalState).tile;
                    if (!wssWebSocketClient.monitorRequested) {
                        wssWebSocketClient.monitorRequested = true;
                        wssWebSocketClient.handleEvent(MonitorEvent.INSTANCE);
                    }
                    Function1 tileHandler = wssWebSocketClient.textCallback;
                    if (tileHandler != null) {
                        tileHandler.invoke(timedTile);
                    } else {
                        // Keep at most 30 pending frames until a handler is attached.
                        synchronized (wssWebSocketClient.pendingPrimaryFrames) {
                            if (wssWebSocketClient.pendingPrimaryFrames.size() >= 30) {
                                wssWebSocketClient.pendingPrimaryFrames.poll();
                            }
                            wssWebSocketClient.pendingPrimaryFrames.offer(timedTile);
                        }
                    }
                } else if (approvalState instanceof MouseActionEvent) {
                    MouseActionEvent mouseActionEvent = (MouseActionEvent) approvalState;
                    int left = mouseActionEvent.left;
                    int top = mouseActionEvent.top;
                    int height = mouseActionEvent.height;
                    kotlin.jvm.functions.Function3 mouseActionListener = wssWebSocketClient.mouseCallback;
                    // Without a mouse callback the action is dropped; it is neither queued nor
                    // sent to handleEvent.
                    if (mouseActionListener != null) {
                        mouseActionListener.invoke(left, top, height);
                    }
                } else if (approvalState instanceof MonitorSwitchEvent) {
                    Integer monitorIndex = ((MonitorSwitchEvent) approvalState).monitorIndex;
                    int lastMouseX = wssWebSocketClient.activeMonitor;
                    // Forwarded when no monitor is known yet (-1), when the event names none, or
                    // when it names the active one; a switch for any other monitor is dropped.
                    if (lastMouseX == -1 || monitorIndex == null || lastMouseX == monitorIndex.intValue()) {
                        wssWebSocketClient.handleEvent(approvalState);
                    }
                } else if (approvalState instanceof AgentMovedEvent) {
                    // activeMonitor is selectedIndex plus one: index 0 gives 1.
                    wssWebSocketClient.activeMonitor = ((AgentMovedEvent) approvalState).selectedIndex + 1;
                    int selected = wssWebSocketClient.pendingMonitor;
                    // A pendingMonitor of -1 skips any restore; reaching the pending monitor
                    // resets retryCount to 0.
                    if (selected != -1) {
                        int current = wssWebSocketClient.activeMonitor;
                        if (current == selected) {
                            wssWebSocketClient.retryCount = 0;
                        } else {
                            int attempts = wssWebSocketClient.retryCount;
                            // Up to three restores: with retryCount at 0, 1 or 2 it grows by one
                            // and shareMonitor is asked again, and at 3 the mismatch is only
                            // logged as an error.
                            if (selected != -1 && current != selected && attempts < 3) {
                                int attempt = wssWebSocketClient.retryCount = attempts + 1;
                                wssWebSocketClient.logger.debug("WssWebSocketClient", "MONITOR → agent moved to " + current + " but technician selected " + selected + " — restoring (attempt " + attempt + ")");
                                wssWebSocketClient.shareMonitor(selected);
                            } else {
                                wssWebSocketClient.logger.error("WssWebSocketClient", "MONITOR → agent stayed on " + current + " after " + attempts + " attempts to restore " + selected + " — giving up", null);
                            }
                        }
                    }
                    // Whatever happened with the restore, the move itself is still forwarded.
                    wssWebSocketClient.handleEvent(approvalState);
                } else {
                    wssWebSocketClient.handleEvent(approvalState);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 7: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 8: {
                wssWebSocketClient.redirectGateway((String) obj);
                return Unit.INSTANCE;
            }
            case 9: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 10: {
                // Only the codec field of sessionState is replaced; nothing is forwarded.
                wssWebSocketClient.sessionState.videoCodec = (String) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 12: {
                SocketCommandProcessor socketCommandProcessor = wssWebSocketClient.cmdProcessor;
                if (socketCommandProcessor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cmdProcessor");
                    throw null;
                }
                socketCommandProcessor.send((String) obj);
                return Unit.INSTANCE;
            }
            case 13: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 14: {
                SocketCommandProcessor socketCommandProcessor = wssWebSocketClient.cmdProcessor;
                if (socketCommandProcessor != null) {
                    socketCommandProcessor.sendCritical((String) obj);
                    // Only this case returns a Boolean instead of Unit.INSTANCE. It reports whether a
                    // processor existed to take the message.
                    return true;
                }
                return false;
            }
            case 15: {
                TransferEvent approvalState = (TransferEvent) obj;
                boolean forward = true;
                // With both ids known and isViewerOrPrimary true for the target, the permit passes
                // only when it targets this client's id; failing that test, it is dropped in
                // unattended access without chatPending and passes in every other case.
                if (approvalState instanceof ListEvent) {
                    ListEvent listEvent = (ListEvent) approvalState;
                    String str = (String) wssWebSocketClient.sessionState.clientId;
                    SessionConnectParams sessionConnectParams = wssWebSocketClient.sessionParams;
                    String agentId;
                    // Missing sessionParams or connectionMode count as not unattended; otherwise
                    // SessionUtils decides from the mode.
                    boolean isUnattendedAccess = sessionConnectParams != null && (agentId = sessionConnectParams.connectionMode) != null && SessionUtils.isUnattendedAccess(agentId);
                    boolean z = wssWebSocketClient.chatPending;
                    String str2 = listEvent.agentId;
                    boolean isViewerOrPrimary = wssWebSocketClient.isViewerOrPrimary(str2);
                    if (str != null && str2 != null && isViewerOrPrimary) {
                        forward = str2.equals(str);
                    } else if (isUnattendedAccess && !z) {
                        forward = false;
                    }
                    if (forward) {
                        // A forwarded permit clears chatPending.
                        wssWebSocketClient.chatPending = false;
                    } else {
                        wssWebSocketClient.logger.debug("WssWebSocketClient", "FT → PERMIT for another technician ignored (target=" + listEvent.agentId + " self=" + str + " files=" + listEvent.files.size() + ")");
                    }
                } else if (approvalState instanceof FileDataEvent) {
                    String str3 = (String) wssWebSocketClient.sessionState.clientId;
                    String agentId2 = ((FileDataEvent) approvalState).descriptor.agentId;
                    boolean isViewerOrPrimary = wssWebSocketClient.isViewerOrPrimary(agentId2);
                    // File data is dropped only when both ids are known, isViewerOrPrimary holds
                    // for the target, and the target differs from this client's id.
                    if (str3 != null && agentId2 != null && isViewerOrPrimary && !agentId2.equals(str3)) {
                        forward = false;
                    }
                }
                if (forward) {
                    wssWebSocketClient.handleEvent(approvalState);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                wssWebSocketClient.handleEvent((TransferEvent) obj);
                return Unit.INSTANCE;
            }
            case 17: {
                String str = (String) obj;
                synchronized (wssWebSocketClient.lock) {
                    wssWebSocketClient.handleProtocolMessage(str);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                wssWebSocketClient.handleBinaryFrame((byte[]) obj);
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable th = (Throwable) obj;
                // The state goes to idle before the ErrorEvent is sent; the event carries the
                // throwable's message, which may be null.
                wssWebSocketClient.connectionStateFlow.setValue(IdleState.INSTANCE);
                wssWebSocketClient.handleEvent(new ErrorEvent(th.getMessage()));
                return Unit.INSTANCE;
            }
            case 20: {
                wssWebSocketClient.connectionStateFlow.setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                // Unlike case 19, the whole throwable is kept in ErrorState and no event is sent.
                wssWebSocketClient.connectionStateFlow.setValue(new ErrorState((Throwable) obj));
                return Unit.INSTANCE;
            }
            // Cases 22 to 26 repeat cases 17 to 21 one for one.
            case 22:
                return handleTextMessage(obj);
            case 23: {
                wssWebSocketClient.handleBinaryFrame((byte[]) obj);
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable th = (Throwable) obj;
                wssWebSocketClient.connectionStateFlow.setValue(IdleState.INSTANCE);
                wssWebSocketClient.handleEvent(new ErrorEvent(th.getMessage()));
                return Unit.INSTANCE;
            }
            case 25: {
                wssWebSocketClient.connectionStateFlow.setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                wssWebSocketClient.connectionStateFlow.setValue(new ErrorState((Throwable) obj));
                return Unit.INSTANCE;
            }
            default: {
                byte[] bArr = (byte[]) obj;
                // Empty frames reach no handler; at most the first 32 bytes are decoded for the
                // prefix test.
                if (bArr.length != 0) {
                    // Binary frames are recognised by their textual prefix; anything else is a protocol message.
                    String header = new String(bArr, 0, Math.min(bArr.length, 32), Charsets.US_ASCII);
                    // The four prefixes are matched case-sensitively at the very start; a frame
                    // matching any of them goes to handleBinaryFrame.
                    if (!StringsKt.startsWith(header, "ZB", false) && !StringsKt.startsWith(header, "FT PERMIT FILE", false)
                            && !StringsKt.startsWith(header, "FT ID FILE", false) && !StringsKt.startsWith(header, "CL TXT", false)) {
                        // The full frame is decoded here with Charsets.UTF_8, while the header used Charsets.US_ASCII.
                        String str2 = new String(bArr, Charsets.UTF_8);
                        Logger2 logger = wssWebSocketClient.logger;
                        LogLevel logLevel = LogLevel.DEBUG;
                        if (logger.isLoggable(logLevel)) {
                            // The debug line shows at most 80 characters with newlines turned into
                            // spaces, and is not built at all when DEBUG is not loggable.
                            String truncate = kotlin.text.StringsKt.take(str2, 80).replace('\n', ' ');
                            logger.log(logLevel, "WssWebSocketClient", "p2pRecv text: ".concat(truncate), null);
                        }
                        // Handled under the client's lock, like the text cases above.
                        synchronized (wssWebSocketClient.lock) {
                            wssWebSocketClient.handleProtocolMessage(str2);
                        }
                    } else {
                        wssWebSocketClient.handleBinaryFrame(bArr);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
