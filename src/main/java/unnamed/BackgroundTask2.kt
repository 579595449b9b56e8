/*
 * Bundles many unrelated UI and session actions into one callable object. A constructor stores up
 * to four captured values plus a kind code, and invoke casts those values back to the types that
 * kind expects and runs the matching branch. The typed constructor fixes kind 7. The generic one
 * accepts any kind, so the caller must place values in the exact positions and types the chosen
 * branch casts to, or invoke fails with a ClassCastException. Most branches update observable
 * state, launch coroutines, log events or navigate, and return Unit. Kind 14 returns the page
 * loader it builds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import java.util.Locale
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation as TargetAnimation

// Deferred action whose behaviour is selected by [kind]; the other fields hold its captured values.
class BackgroundTask2 : () -> Any? {
    /**
     * Picks the branch in invoke. Any code without its own branch falls to the else branch, which
     * treats the values as a share-by-email action.
     */
    val kind: Byte
    /**
     * The meaning of first to fourth depends on kind. For example, under kind 7 first is the
     * bitmap loader, while under kind 11 it is the session state.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(second: (() -> Any?)?, first: () -> Any?, third: ObservableList, fourth: MutableObservableState<Any?>) {
        // Fixed to 7 because these parameters are exactly what that branch reads: an optional
        // custom action, a bitmap loader, a pending list and a bitmap state.
        kind = 7
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * Assigns o to o3 to first to fourth in order and b to kind. Nothing checks that the values
     * suit the kind, so a mismatch shows up only when invoke casts.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, b: Byte) {
        kind = b
        first = o
        second = o1
        third = o2
        fourth = o3
    }

    /**
     * Each branch reads the four fields under the names it needs. All side effects happen
     * synchronously, apart from the coroutines that some branches launch.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Resets the dialog flag, payload and loading state before launching the capture job,
            // so the dialog is already closed while the job runs in the given scope.
            11 -> {
                val sessionState = first as SettingsState2
                val scope = second as CoroutineScope
                val messageHost = third as MessageHost
                val context = fourth as Context
                sessionState.setDialogShown(false)
                sessionState.setDialogPayload(null)
                sessionState.setDialogLoading(false)
                scope.launch(block = ScreenshotCaptureJob(sessionState, messageHost, context, null))
                Unit
            }
            6 -> {
                // Handles a text frame received on the CN=4 gateway socket.
                val channel = first as RemoteAudioChannel
                // Frames are dropped unless the session's generation equals the channel's current
                // one. For example, channel generation 3 with session generation 2 ignores the
                // text, so a socket from an older attempt cannot change the live channel.
                val session = second as SocketSession
                val socket = third as WebSocket
                val text = fourth as String
                if (session.generation == channel.generation) {
                    // An echo request is answered directly and skips classification. A frame that
                    // starts with ATT ECHO but already contains RESP is treated as an ordinary
                    // reply instead, so a reply is never echoed back.
                    val trimmed = StringUtils.trim(text).toString()
                    if (StringMatching.startsWith(trimmed, "ATT ECHO", false) && !StringUtils.contains(trimmed, "RESP", false)) {
                        socket.send("ATT ECHO RESP OK\n")
                    } else {
                        val line = StringUtils.trimEnd(text).toString()
                        // The status is the first word of the first line, upper-cased with
                        // Locale.ROOT so matching does not depend on the device locale. For
                        // example, "failed auth\nretry" gives "FAILED".
                        val status = StringUtils.substringBefore(StringUtils.substringBefore(line, '\n'), ' ').uppercase(Locale.ROOT)
                        val matchesForCN4 = when (status) {
                            "SUCCEEDED" -> GatewayReplySucceeded
                            "EXCEPTION", "ERROR", "DISCONNECTED", "FAILED" -> {
                                // Keeps at most the first 200 characters of the end-trimmed frame,
                                // which bounds both log lines and the failure reason built from
                                // it.
                                val message = StringUtils.take(200, line)
                                val markers = GatewayReplyMarkers.permanentErrors
                                // Permanent when a known marker is present, unless the gateway asks to reconnect later.
                                val isFatal = markers.any { marker ->
                                    StringUtils.contains(line, marker, true)
                                } && !StringUtils.contains(line, "RECONNECT LATER", true)
                                // The permanent flag decides below whether the channel fails
                                // outright or may retry or reconnect.
                                GatewayReplyRejected(message, isFatal)
                            }
                            else -> GatewayReplyOther
                        }
                        // SUCCEEDED only acts while the handshake is incomplete, so a repeated
                        // success after the handshake changes nothing.
                        if (matchesForCN4 == GatewayReplySucceeded) {
                            if (!channel.handshakeComplete) {
                                // Cancels the pending timeout without interrupting it and drops
                                // the reference, so that timer cannot later fail a handshake that
                                // has already succeeded.
                                channel.handshakeTimeout?.cancel(false)
                                channel.handshakeTimeout = null
                                // For a control-probe variant, success shows the gateway accepts
                                // that variant but not the audio connection. The channel is
                                // therefore failed with a diagnosis instead of starting audio.
                                if (channel.currentVariant().isControlProbe) {
                                    channel.logger.error("RemoteAudioCN4", "CN=4 DIAGNOSIS: " + channel.currentVariant() + " SUCCEEDED — gateway accepts viewer SEC INIT but rejects CONNECTION_NUMBER 4", null)
                                    channel.fail(ChannelFailure("gateway rejects CONNECTION_NUMBER 4 (CN=2 control accepted)"))
                                } else {
                                    // Marks the handshake done and audio active, and resets
                                    // failureCount to 0 so that later failures count from zero
                                    // again.
                                    channel.handshakeComplete = true
                                    channel.audioActive = true
                                    channel.failureCount = 0
                                    channel.logger.info("RemoteAudioCN4", "CN=4 SUCCEEDED gen=" + channel.generation + " variant=" + channel.currentVariant())
                                    DiagnosticsLog.record("CN=4 SUCCEEDED")
                                    // The host session is cast to AudioSessionController. Its
                                    // retry counter, pending flag and event dispatch are touched
                                    // only while it is not closed.
                                    val picView = channel.host.session as AudioSessionController
                                    if (!picView.closed) {
                                        picView.counters.retryCount = 0
                                        picView.pending = false
                                        picView.dispatch(ControlEvent(15))
                                    }
                                }
                            }
                        } else if (matchesForCN4 is GatewayReplyRejected) {
                            // Only the first line of the bounded message goes into the warning log
                            // and diagnostics record.
                            val lines = LineIterator(matchesForCN4.message)
                            if (!lines.hasNext()) {
                                CollectionErrors.noSuchElement("Sequence is empty.")
                                return null
                            }
                            val firstLine = lines.next()
                            channel.logger.warn("RemoteAudioCN4", "CN=4 RX " + firstLine + " permanent=" + matchesForCN4.permanent, null)
                            DiagnosticsLog.record("CN=4 rejected: " + firstLine + " permanent=" + matchesForCN4.permanent)
                            // A permanent rejection fails the channel. A non-permanent rejection
                            // mentioning INIT SESSION during the handshake moves to the next
                            // variant while one remains. For example, with three variants, index 1
                            // becomes 2 and the handshake restarts; at index 2 the last-variant
                            // case below is taken.
                            if (matchesForCN4.permanent) {
                                channel.fail(ChannelFailure(matchesForCN4.message))
                            } else if (!channel.handshakeComplete && StringUtils.contains(matchesForCN4.message, "INIT SESSION", true) && channel.variantIndex < ListHelpers.lastIndex(HandshakeVariants.all)) {
                                channel.variantIndex = channel.variantIndex + 1
                                channel.logger.warn("RemoteAudioCN4", "CN=4 INIT rejected — trying variant=" + channel.currentVariant(), null)
                                channel.restartHandshake("next-variant")
                            } else {
                                // When no further variant applies, a control-probe variant fails
                                // the channel with a diagnosis. Any other variant schedules a
                                // reconnect instead.
                                if (channel.currentVariant().isControlProbe) {
                                    channel.logger.error("RemoteAudioCN4", "CN=4 DIAGNOSIS: " + channel.currentVariant() + " rejected too — gateway refuses any viewer SEC INIT on this socket path", null)
                                    channel.fail(ChannelFailure("gateway rejects viewer SEC INIT (CN=4 and CN=2 control)"))
                                } else {
                                    channel.scheduleReconnect("gateway-rejected")
                                }
                            }
                        } else {
                            // Any other status is only logged. During the handshake it logs up to
                            // 500 characters with newlines shown as " | "; afterwards it logs at
                            // debug level with up to 80 characters.
                            if (!channel.handshakeComplete) {
                                channel.logger.warn("RemoteAudioCN4", "CN=4 RX during handshake: " + StringMatching.replace(StringUtils.take(500, text), "\n", " | "), null)
                            } else {
                                channel.logger.debug("RemoteAudioCN4", "CN=4 RX text ignored: " + StringUtils.take(80, text))
                            }
                        }
                    }
                }
                Unit
            }
            // A non-null custom action replaces the default behaviour entirely, and in that case
            // the loader is not called.
            7 -> {
                val customAction = second as (() -> Any?)?
                val loadBitmap = first as () -> Any?
                val pendingItems = third as ObservableList
                val bitmapState = fourth as MutableObservableState<Any?>
                if (customAction != null) {
                    customAction()
                } else {
                    // A null bitmap leaves both the state and the pending list untouched.
                    val bitmap = loadBitmap() as Bitmap?
                    if (bitmap != null) {
                        bitmapState.value = bitmap
                        // Pending items are cleared only after the bitmap has been stored.
                        pendingItems.clear()
                    }
                }
                Unit
            }
            5 -> {
                // Replaces the picker's selection, items and secondary items in that order.
                val state = first as PickerState
                val selection = second as PickerSelection
                val items = third as List<*>
                val secondaryItems = fourth as List<*>
                state.selection.value = selection
                state.items.value = items
                state.secondaryItems.value = secondaryItems
                Unit
            }
            // Marks the value submitted and stores it, then replaces the current screen with the
            // dashboard.
            15 -> {
                val submittedState = first as MutableObservableState<Any?>
                val valueState = second as MutableObservableState<Any?>
                val value = third as String
                val navigator = fourth as AppNavigator
                submittedState.value = true
                valueState.value = value
                NavigationHelpers.replaceWith(navigator, ZAssistScreenKey.DashboardScreen)
                Unit
            }
            // Builds a loader chosen by the query type's ordinal: 0 uses the primary source, 1 the
            // secondary source, 2 the group source. Each loader receives method references to the
            // view model's mapPage and registerDevices plus two view-model callbacks. The loader
            // is the value invoke returns.
            14 -> {
                val query = first as DeviceQuery
                val viewModel = second as DeviceListViewModel
                val primaryText = third as String
                val secondaryText = fourth as String
                when (query.type.ordinal) {
                    0 -> DevicePageLoader(
                        viewModel.primarySource, query.departmentId, primaryText, secondaryText, query.filter,
                        MethodReference(1, viewModel, DeviceListViewModel::class.java, "mapPage", "mapPage(Lcom/zoho/assist/sdk/network/integration/model/DeviceList;)Ljava/util/List;", 0, 11),
                        MethodReference(1, viewModel, DeviceListViewModel::class.java, "registerDevices", "registerDevices(Ljava/util/List;)V", 0, 12),
                        DeviceListCallback(viewModel, 5),
                        DeviceListCallback(viewModel, 6)
                    )
                    1 -> DevicePageLoader(
                        viewModel.secondarySource, query.departmentId, primaryText, secondaryText, query.filter,
                        MethodReference(1, viewModel, DeviceListViewModel::class.java, "mapPage", "mapPage(Lcom/zoho/assist/sdk/network/integration/model/DeviceList;)Ljava/util/List;", 0, 13),
                        MethodReference(1, viewModel, DeviceListViewModel::class.java, "registerDevices", "registerDevices(Ljava/util/List;)V", 0, 14),
                        DeviceListCallback(viewModel, 7),
                        DeviceListCallback(viewModel, 8)
                    )
                    // Unlike the other two loaders, the group loader is given no query filter.
                    2 -> GroupPageLoader(
                        viewModel.groupSource, query.departmentId, primaryText, secondaryText,
                        MethodReference(1, viewModel, DeviceListViewModel::class.java, "mapPage", "mapPage(Lcom/zoho/assist/sdk/network/integration/model/DeviceList;)Ljava/util/List;", 0, 15),
                        MethodReference(1, viewModel, DeviceListViewModel::class.java, "registerDevices", "registerDevices(Ljava/util/List;)V", 0, 10),
                        DeviceListCallback(viewModel, 9),
                        DeviceListCallback(viewModel, 10)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Sets both flags to true before opening the session screen.
            16 -> {
                val firstState = first as MutableObservableState<Any?>
                val secondState = second as MutableObservableState<Any?>
                val navigator = third as AppNavigator
                val assistUserSession = fourth as AssistUserSession
                firstState.value = true
                secondState.value = true
                SessionNavigation.openSession(navigator, assistUserSession)
                Unit
            }
            // Delegates to the runner with the remaining three values in order.
            0 -> {
                (first as PendingActionRunner).run(second as () -> Any?, third as ActionRequest, fourth as UiHost)
                Unit
            }
            2 -> {
                // Inserts the content with change tracking switched off, restoring the previous state afterwards.
                val engine = first as CompositionEngine
                val owner = second as ChangeOwner
                val slotScope = third as SlotScope
                val reference = fourth as ContentReference
                val tracker = engine.changeTracker
                val previousOwner = tracker.owner
                // The nested try/finally blocks undo each change in reverse order. This restores
                // the tracker owner, the slot scope, the group indices, the pending index and the
                // enabled flag even if the insert throws.
                try {
                    tracker.owner = owner
                    val previousScope = engine.slotScope
                    val previousIndices = engine.groupIndices
                    val previousPending = engine.pendingIndex
                    // The outer group indices and pending index are cleared so the insertion
                    // starts without them. The saved values are put back afterwards.
                    engine.groupIndices = null
                    engine.pendingIndex = null
                    try {
                        engine.slotScope = slotScope
                        val e2 = tracker.enabled
                        try {
                            tracker.enabled = false
                            engine.insertContent(reference.content, reference.argument, reference.state, true)
                        } finally {
                            tracker.enabled = e2
                        }
                    } finally {
                        engine.slotScope = previousScope
                        engine.groupIndices = previousIndices
                        engine.pendingIndex = previousPending
                    }
                } finally {
                    tracker.owner = previousOwner
                }
                Unit
            }
            // Reports a rename event, then builds the name from label if it is not blank, else
            // fallbackLabel if that is not blank, else id. For example, a blank label with
            // fallback "Laptop" gives "Laptop". The dialog is cleared before the callback runs.
            1 -> {
                val viewModel = first as DeviceListViewModel
                val item = second as DeviceItem
                val onRename = third as (Any?, Any?) -> Any?
                val dialogState = fourth as MutableObservableState<Any?>
                viewModel.onEvent(DeviceActionEvent(item.id, "rename"))
                val displayName = if (!StringUtils.isBlank(item.label)) item.label else if (!StringUtils.isBlank(item.fallbackLabel)) item.fallbackLabel else item.id
                dialogState.value = null
                onRename(displayName, item.metadata)
                Unit
            }
            10 -> {
                val sessionState = first as SettingsState2
                val sessionConnectParams = second as SessionConnectParams
                val trackerState = third as ObservableState<*>
                val onLeaveState = fourth as ObservableState<*>
                // leaveLogged ensures the leave event is logged at most once per session state.
                // The leave callback still runs on every invoke.
                if (!sessionState.leaveLogged) {
                    sessionState.leaveLogged = true
                    val tracker = trackerState.value as (Any?, Any?) -> Any?
                    val eventParams = ImmutableMaps.of(
                        StringPair("timestamp", System.currentTimeMillis().toString()),
                        StringPair("sessionKey", sessionConnectParams.sessionKey),
                        StringPair("Place", "LeaveSession"),
                        StringPair("sessionConnected", sessionState.sessionConnected.toString()),
                        StringPair("reason", sessionState.endReason ?: "LEAVE_SESSION")
                    )
                    // The reason falls back to LEAVE_SESSION when no end reason was recorded. Kind
                    // 5 of ClipboardTask records such reasons.
                    SessionUtils.logEvent(tracker, "LEAVE_SESSION-Misc", eventParams)
                }
                (onLeaveState.value as () -> Any?)()
                Unit
            }
            3 -> {
                val initial = first as Number
                val transition = second as TransitionValue
                val target = third as Number
                val spec = fourth as AnimationSpec
                // Restarts only when the initial or target value differs. The comparison uses
                // equals on boxed numbers, so 1 and 1.0f count as different.
                if (initial != transition.initialValue || target != transition.targetValue) {
                    transition.initialValue = initial
                    transition.targetValue = target
                    // Builds a fresh target animation from the spec, then marks the parent as
                    // running and this value as unfinished and restarted.
                    transition.animation = TargetAnimation(spec, transition.converter, initial, target, null)
                    transition.parent.isRunning.value = true
                    transition.finished = false
                    transition.restarted = true
                }
                Unit
            }
            4 -> {
                // Replaces all three styles on the holder.
                val holder = first as StyleHolder
                val primary = second as Style
                val secondary = third as Style
                val tertiary = fourth as Style
                holder.primary = primary
                holder.secondary = secondary
                holder.tertiary = tertiary
                Unit
            }
            12 -> {
                val sessionState = first as SettingsState2
                val tracker = second as (Any?, Any?) -> Any?
                val text = third as String
                val context = fourth as Context
                // Clears the prompt first. Logging and opening the browser are each wrapped in
                // their own catch-all, so a failure in one neither stops the other nor escapes
                // invoke.
                sessionState.setUpgradePrompt(null)
                val eventParams = ImmutableMaps.of(StringPair("feature", text))
                try { tracker("UPGRADE_LEARN_MORE_TAPPED-Streaming", eventParams) } catch (unused: Throwable) {}
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/pricing.html")))
                } catch (unused: Throwable) {
                }
                Unit
            }
            8 -> {
                // Marks the form submitted before passing the items combined with the current
                // selection to the submit callback.
                val onSubmit = first as (Any?) -> Any?
                val submittedState = second as MutableObservableState<Any?>
                val items = third as ObservableList
                val selectionState = fourth as MutableObservableState<Any?>
                submittedState.value = true
                onSubmit(ListStateHelpers.combine(items, selectionState))
                Unit
            }
            9 -> {
                val editTextState = first as ObservableState<*>
                val inputMethodManager = second as InputMethodManager
                val visibleState = third as ObservableState<*>
                val focusState = fourth as MutableObservableState<Any?>
                // When no EditText is stored yet, nothing happens.
                val editText = editTextState.value as EditText?
                if (editText != null) {
                    // Acts as a toggle: if the field is visible or focused, the keyboard is hidden
                    // and focus cleared; otherwise focus is requested and the keyboard is shown.
                    if (visibleState.value as Boolean || focusState.value as Boolean) {
                        focusState.value = false
                        // The insets controller is used only when hideSoftInputFromWindow reports
                        // that it did not hide the keyboard.
                        if (!inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)) {
                            ViewCompatRegistry.insetsControllerOf(editText)?.impl?.hide(8)
                        }
                        editText.clearFocus()
                    } else {
                        focusState.value = true
                        editText.requestFocus()
                        // Posted to the view's queue, so it runs after requestFocus has returned.
                        editText.post(SwitchRunnable(inputMethodManager, editText, 21))
                    }
                }
                Unit
            }
            13 -> {
                val sessionState = first as SettingsState2
                val answerBotConfig = second as AnswerBotConfig
                val scope = third as CoroutineScope
                val accountStore = fourth as AccountStore
                // Closes the dialog and launches the trial-end job with the server's connection
                // domain. It then records that the dialog was dismissed.
                sessionState.setTrialDialogShown(false)
                val connectionDomain2 = answerBotConfig.server.connectionDomain()
                scope.launch(block = TrialEndJob(accountStore, connectionDomain2, null, 14))
                sessionState.trialDialogDismissed.value = true
                Unit
            }
            else -> {
                // Any kind without its own branch arrives here. A null view model just skips the
                // share event.
                val viewModel = first as DeviceListViewModel?
                val navigator = second as AppNavigator
                val deviceInfo = third as DeviceInfo?
                val context = fourth as Context
                viewModel?.onEvent(ShareActionEvent("email"))
                // Pops the current screen first, so the upgrade prompt or the email screen
                // replaces it rather than stacking on top.
                NavigationHelpers.popCurrent(navigator)
                if (deviceInfo != null && deviceInfo.requiresUpgrade) {
                    navigator.push(ZAssistScreenKey.DashboardUpgradePromptScreen(deviceInfo.upgradeFeature, null, context.getString(R.string.deploy_share_mail), 2))
                } else {
                    navigator.push(ZAssistScreenKey.UnattendedShareEmailScreen)
                }
                Unit
            }
        }
    }
}
