/*
 * A FlowCollector whose emit picks one of many actions by its kind byte, treating target as the
 * object that action works on. It forwards collected values to view models, channels, event
 * holders and a navigation logger. Kind 7 drives the file-receive flow: it updates list state,
 * shows notifications, writes chunks, tracks progress and retries. Kind 16 turns billing results
 * into UI state changes and one-off effects. The target must have the class the chosen kind casts
 * to, or emit throws ClassCastException.
 */
package unnamed
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The kinds of DispatchingCollector that no caller builds (all but 0, 4, 9 and 17) with their helpers; kept out of the build. */
class DispatchingCollectorUnusedKinds(
    val kind: Byte,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 3 collector that pushes every collected value into the given channel.
     */
    constructor(channel: SendChannel<Any?>) : this(3, channel)

    override suspend fun emit(value: Any?) {
        // Kinds 0, 4, 9, 17 and any kind above 18 fall to the final branch, which ignores the
        // value and makes the target visible.
        when (kind.toInt()) {
            1 -> {
                val p = target as StateViewModel2
                p.dispatch(value as UiIntent)
            }
            2 -> forwardEvent(value as CollectedEvent)
            // send suspends while the channel is full, and a closed channel makes it throw; unlike
            // kind 12, nothing here catches that.
            3 -> (target as SendChannel<Any?>).send(value)
            5 -> {
                val sv = target as HomeViewModel
                // The collected value is ignored, so each emission triggers one refresh.
                sv.handle(RefreshAction)
            }
            6 -> {
                val detail = target as DeviceSessionHolder
                // A session still in PendingState is left alone; any other state is reset with
                // true.
                if (detail.session.currentState() !is PendingState) {
                    detail.reset(true)
                }
            }
            7 -> handleTransferEvent(value as TransferEvent)
            8 -> (target as ActionDispatcher).handle(ActionQueue(value as List<*>, 1))
            // Any Number is accepted and converted, so an Int 3 arrives as 3.0f.
            10 -> (target as MapSource).controller.onValueChanged((value as Number).toFloat())
            11 -> (target as OnBoardingViewModel).handle(IntValueEvent((value as Number).toInt()))
            12 -> sendSafely(value as ChannelItem)
            // trySend never suspends. The value is replaced by Unit, and a full or closed channel
            // drops the signal without error.
            13 -> (target as Channel<Any?>).trySend(Unit)
            14 -> {
                val ti = value as MapSource2
                val yi = target as StylusState
                UiSupport.applyState(ti, yi.start, yi.end)
            }
            15 -> {
                val yv = value as Command
                val f1 = target as (String, Map<String, Any?>) -> Unit
                try {
                    // The params are copied into a new HashMap before the call, and any Throwable
                    // from the callback is swallowed, so one failing command does not end
                    // collection.
                    f1(yv.name, HashMap(yv.params))
                } catch (_: Throwable) {
                }
            }
            16 -> handleBillingResult(value as PurchaseResult)
            18 -> {
                val u = value as ScreenKey?
                val b = target as Logger2?
                if (b != null) {
                    // Falls back to "empty" both for a null key and for a class without a simple
                    // name; nothing is logged when no logger is set.
                    val screenName = u?.let { it::class.simpleName } ?: "empty"
                    b.d("Navigation", "Top → $screenName")
                }
            }
            else -> (target as VisibilityController).setVisible(true)
        }
    }

    /**
     * The event is first emitted to the events flow, suspending as that flow requires, and only
     * then passed to eventsFlow.handleEvent.
     */
    suspend fun forwardEvent(event: CollectedEvent) {
        val core = target as SharedFlowHolder
        core.events.emit(event)
        core.eventsFlow.handleEvent(event)
    }

    /**
     * A channel that is already closed makes the item vanish silently instead of failing the
     * collector.
     */
    suspend fun sendSafely(item: ChannelItem) {
        try {
            val t = target as TransferItemHolder
            t.channel.send(item)
        } catch (_: ClosedSendChannelException) {
        }
    }

    /**
     * Every result clears purchaseProcessing. Effects are sent from a new coroutine in
     * viewModelScope, so emit returns without waiting for them to be delivered.
     */
    suspend fun handleBillingResult(qp: PurchaseResult) {
        val subscription = target as SubscriptionViewModel
        val context = subscription.context
        val analytics = subscription.analytics
        when (qp) {
            is PurchaseSuccess -> {
                // A null message means verification succeeded and the purchase is completed with
                // its token; otherwise the message is shown as an effect. The processing flag is
                // cleared only after verification returns.
                val message = subscription.verifyAndAcknowledgePurchase(qp)
                subscription.mutableState().update { (it as SubscriptionUiState).copy(purchaseProcessing = false) }
                if (message == null) {
                    subscription.completePurchase(qp.purchaseToken)
                } else {
                    val effect = EventSent(message)
                    subscription.viewModelScope.launch { subscription.sendEffect(effect) }
                }
            }

            is PurchasePendingResult -> {
                analytics.log("SUBSCRIPTION_PURCHASE_PENDING-Subscription")
                subscription.mutableState().update { (it as SubscriptionUiState).copy(purchaseProcessing = false) }
                val effect = PendingNotice(context.getString(R.string.subscription_purchase_pending))
                subscription.viewModelScope.launch { subscription.sendEffect(effect) }
            }

            is PurchaseCancelledResult -> {
                analytics.log("SUBSCRIPTION_PURCHASE_CANCELLED-Subscription")
                subscription.mutableState().update { (it as SubscriptionUiState).copy(purchaseProcessing = false) }
                val effect = EventSent(context.getString(R.string.subscription_purchase_cancelled))
                subscription.viewModelScope.launch { subscription.sendEffect(effect) }
            }

            is PurchaseFailedResult -> {
                val error = qp.error
                // The same error string goes both into the analytics parameters and into the
                // effect shown to the user.
                analytics.log(
                    "SUBSCRIPTION_PURCHASE_FAILED-Subscription",
                    mapOf("error" to error)
                )
                subscription.mutableState().update { (it as SubscriptionUiState).copy(purchaseProcessing = false) }
                val effect = EventSent(error)
                subscription.viewModelScope.launch { subscription.sendEffect(effect) }
            }
        }
    }

    /**
     * Handles one receive-side transfer event against a PollingSource. It keeps inProgressIds, the
     * per-id receiveStates map and the list state in step, so an id is dropped from receiveStates
     * and released whenever its transfer ends.
     */
    private fun handleTransferEvent(w: TransferEvent) {
        val xy = target as PollingSource
        val pending = xy.inProgressIds
        val receiveStates = xy.receiveStates
        val context = xy.context

        when {
            w is ListEvent -> {
                // Each offered file becomes a PENDING receive item, and a null file name becomes
                // Unknown.
                val list = w.files.map { uw ->
                    TransferItem(
                        uw.id.toString(), uw.fileName ?: "Unknown", uw.size,
                        TransferDirection.RECEIVE, TransferStatus.PENDING
                    )
                }
                xy.mutableState().update {
                    val state = it as ReceiveState
                    // New items are appended after existing ones; ids already in the list are not
                    // checked for.
                    state.copy(items = state.items + list)
                }
                // The app counts as foreground only when a running process with this pid has
                // importance at or below IMPORTANCE_FOREGROUND. A missing service, a null process
                // list or any exception counts as background.
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                val inForeground = if (manager == null) {
                    false
                } else {
                    val myPid = Process.myPid()
                    runCatching {
                        manager.runningAppProcesses?.any {
                            it.pid == myPid && it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        } ?: false
                    }.getOrDefault(false)
                }
                // Only notify when the app is not in the foreground
                if (!inForeground) {
                    list.forEach { item ->
                        val id = item.id
                        val fileName = item.fileName
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        // The channel is created only when it does not exist yet, so its name and
                        // importance are set once.
                        if (notificationManager != null && notificationManager.getNotificationChannel("assist_file_transfer_requests") == null) {
                            val channel = NotificationChannel(
                                "assist_file_transfer_requests",
                                context.getString(R.string.file_transfer_notification_channel),
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            notificationManager.createNotificationChannel(channel)
                        }
                        val intent = Intent().apply {
                            // The notification opens this activity by class name, with extras
                            // asking it to show file transfer.
                            setClassName(context, "com.zoho.assist.sdk.streaming.ZAssistStreamActivity")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("extra_open_file_transfer", true)
                            putExtra("extra_from_pip", true)
                        }
                        // The request code is the low byte of the id's hash plus 5100, so it
                        // always lies in 5100..5355. For example, id 7 has hash 55 and gives 5155;
                        // ids sharing that low byte share the code.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            (id.hashCode() and 0xFF) + 5100,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val notification = NotificationCompat.Builder(context, "assist_file_transfer_requests")
                            .setContentTitle(context.getString(R.string.file_transfer_notification_title))
                            .setContentText(
                                context.getString(
                                    R.string.file_transfer_notification_text,
                                    fileName
                                )
                            )
                            .setSmallIcon(context.applicationInfo.icon)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .build()
                        try {
                            // The same number serves as the notification id. Any throw, such as
                            // one caused by a missing notification permission, is ignored so the
                            // remaining items are still notified.
                            NotificationManagerCompat.from(context).notify((id.hashCode() and 0xFF) + 5100, notification)
                        } catch (_: Throwable) {
                        }
                    }
                }
            }

            w is FileDataEvent -> {
                val a1 = w.chunk
                val s = a1.id.toString()
                val b = a1.data
                // A chunk is written only when its id is not in inProgressIds; the write runs on
                // transferDispatcher.
                if (s !in pending) {
                    xy.viewModelScope.launch(xy.transferDispatcher) { xy.writeChunk(s, a1, b) }
                }
            }

            w is FileStartEvent -> {
                val a1 = w.id
                // Any pending job for the id is cancelled first, even when the id is already in
                // progress and nothing else happens.
                xy.cancelPendingJob(a1)
                if (a1 !in pending) {
                    xy.updateTransfer(StatusUpdate(a1, 3))
                    xy.viewModelScope.launch(Dispatchers.IO) { xy.receiveFile(w) }
                }
            }

            // A rejection cancels, releases and forgets the transfer, sets status 4, and shows a
            // permission notice only when the current list holds the item with a file name.
            w is RejectEvent -> {
                val a1 = w.id
                xy.cancelPendingJob(a1)
                xy.releaseTransfer(a1)
                receiveStates.remove(a1)
                xy.updateTransfer(StatusUpdate(a1, 4))
                val cy = (xy.currentState() as ReceiveState).items.firstOrNull { it.id == a1 }
                cy?.fileName?.let {
                    val ox = PermissionDeniedNotice(context.getString(R.string.file_transfer_permission_denied, it))
                    xy.viewModelScope.launch { xy.sendEffect(ox) }
                }
            }

            w is CancelEvent -> {
                val a1 = w.id
                xy.cancelPendingJob(a1)
                xy.releaseTransfer(a1)
                receiveStates.remove(a1)
                // Same cleanup as a rejection but with status 5 and no user notice.
                xy.updateTransfer(StatusUpdate(a1, 5))
            }

            w is ProgressEvent -> {
                val b = w.chunkIndex
                val a1 = w.id
                // The chunk index and byte count arrive as strings. A non-numeric value, or an id
                // without a receive state, makes the event be ignored.
                b.toIntOrNull()?.let { j1 ->
                    w.bytes.toLongOrNull()?.let { j2 ->
                        receiveStates[a1]?.let { ny ->
                            val b1 = ny.progress
                            val b2 = b1.totalSize
                            val e1 = b1.chunkIndex
                            // Byte count expected when every chunk so far held 40000 bytes
                            val l2 = j1 * 40000L
                            // Mismatch when the bytes equal neither index × 40000 nor a single
                            // 40000-byte chunk. For example, index 3 with 120000 bytes passes, but
                            // index 3 with 100000 bytes fails.
                            val i1 = j2 != l2 && j2 != 40000L
                            // Reaching totalChunks finishes the transfer even on a mismatch: the
                            // reported size is totalSize, and the state is dropped and released.
                            if (j1 >= b1.totalChunks) {
                                b1.chunkIndex = j1
                                b1.receivedBytes = j2
                                xy.updateTransfer(ProgressUpdate(a1, b2, true, xy))
                                receiveStates.remove(a1)
                                xy.releaseTransfer(a1)
                            } else if (!i1) {
                                b1.chunkIndex = j1
                                b1.receivedBytes = j2
                                // Progress is capped at totalSize. For example, with totalSize
                                // 90000 and index 3, 120000 is cut to 90000.
                                val l3 = if (l2 > b2) b2 else l2
                                xy.updateTransfer(ProgressUpdate(a1, l3, false, xy))
                                xy.viewModelScope.launch(Dispatchers.IO) { xy.requestNextChunk(w, j1) }
                            } else {
                                // On a mismatch the stored state is left untouched, and the retry
                                // starts from the last accepted chunk index, not the new one.
                                xy.viewModelScope.launch(Dispatchers.IO) { xy.retryChunk(w, e1) }
                            }
                        }
                    }
                }
            }

            w is ResetEvent -> {
                val receiveState = xy.currentState() as ReceiveState
                // Only items still PENDING are affected. Each one is cancelled, forgotten,
                // released and discarded, set to status 6, and gets its own permission notice.
                val pendingItems = receiveState.items.filter { it.status == TransferStatus.PENDING }
                if (pendingItems.isNotEmpty()) {
                    pendingItems.forEach { cy ->
                        val a2 = cy.id
                        xy.cancelPendingJob(a2)
                        receiveStates.remove(a2)
                        xy.releaseTransfer(a2)
                        xy.discardTransfer(a2)
                        xy.updateTransfer(StatusUpdate(a2, 6))
                        val ox = PermissionDeniedNotice(context.getString(R.string.file_transfer_permission_denied, cy.fileName))
                        xy.viewModelScope.launch { xy.sendEffect(ox) }
                    }
                }
            }
        }
    }
}
