package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Waits for one frame, then forwards every status update to [stylus]. */
suspend fun forwardSessionStatus(holder: ViewModelHolder, stylus: StylusController) {
    withFrameMillis { }

    // Without a flow, nothing is collected and this returns immediately.
    val flow = holder.statusFlow()?.let { it } ?: return

    flow.collect(DispatchingCollector(0, stylus))
}

/**
 * Sends a chat message via the remote session and appends it to the local message list.
 * Any failure resets the sending state and is reported as an error event.
 */
suspend fun sendChatMessage(vm: AiAssistViewModel, text: String) {
    try {
        // Sending comes first, so a failed send leaves the message list untouched and only clears
        // isSending.
        vm.remoteSession.send(text)

        val chatMessage = ChatMessage(
            id        = "You",
            text      = text,
            timestamp = System.currentTimeMillis(),
            direction = MessageDirection.SENT
        )
        vm.mutableState.update { it.copy(messages = it.messages + chatMessage, isSending = false) }

        val props = Collections.singletonMap("length", text.length)
        // Analytics gets its own try, so a logging failure cannot reach the outer catch and report
        // an error for a message already appended.
        try {
            vm.analytics?.logEvent("CHAT_MESSAGE_SENT-Streaming", props)
        } catch (ignored: Throwable) {
            // Analytics failures are ignored
        }

        vm.mutableEvents.emit(ChatEvent.STREAMING)
    } catch (e: Exception) {
        vm.mutableState.update { it.copy(isSending = false) }
        vm.mutableEvents.emit(ChatErrorEvent(e.message ?: "Failed to send message"))
    }
}

/**
 * Cancels [previous], then shows the indicator; if it blinks, toggles it every 500 ms
 * until cancelled. The indicator is hidden when this ends.
 */
suspend fun MouseCalibrationView.runFlashing(previous: Job?) {
    // The previous run must fully finish first, so its finally block (hiding the indicator) cannot
    // run after this run has shown it.
    previous?.cancelAndJoin()
    try {
        alpha.setValue(1.0f)
        // awaitCancellation never returns, so a non-blinking indicator stays visible until
        // cancelled, and then the finally block hides it.
        if (!blinks) awaitCancellation()
        // Stays visible 500 ms before the first hide, giving a 1 s on/off cycle.
        delay(500)
        while (true) {
            alpha.setValue(0.0f)
            delay(500)
            alpha.setValue(1.0f)
            delay(500)
        }
    } finally {
        // Runs on cancellation too, so the indicator is always left hidden.
        alpha.setValue(0.0f)
    }
}

/** Applies a queued update to the store, reading the stored data first when needed. */
suspend fun applyUpdate(store: kw0, update: fm3): Any? =
    when (val state = store.h.u()) {
        is mv0 -> store.c().b(hw0(store, update.d, update.a, null))
        is gr4, is ps6 -> {
            // Identity check: the update goes ahead only against the exact state instance it was
            // queued with; any other instance rethrows that state's stored cause.
            if (state !== update.c) throw (state as gr4).b
            store.f()
            store.c().b(hw0(store, update.d, update.a, null))
        }
        is pz1 -> throw state.b
        is qw3 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }

/** Emits loading, then either the loaded options with the selected one marked, or the failure. */
suspend fun FlowCollector<LoadState>.loadOptions(loader: OptionsLoader) {
    emit(LoadingState)
    val state = when (val result = loader.repository.fetch()) {
        is ApiSuccess -> {
            // A null response yields an empty list, not a failure.
            val response = result.value as OptionsResponse?
            var items: List<OptionItem> = response?.options?.map { option ->
                OptionItem(option.id, option.displayName ?: option.name ?: option.id, false)
            } ?: emptyList()
            val selectedId = response?.selectedId
            // Without a selected id every item keeps isSelected = false. With selectedId "b" and
            // items a, b, only b is marked.
            if (selectedId != null) {
                items = items.map { it.copy(isSelected = it.id == selectedId) }
            }
            LoadedState(items)
        }
        is ApiError -> FailedState(result.cause ?: Exception(result.message ?: "Unknown error"))
    }
    emit(state)
}

/** Adds [device] to the favourites, or removes it when it already is one, and reports the outcome. */
suspend fun DeviceDetailViewModel.toggleFavourite(device: DeviceDetailState) {
    if (!device.isFavourite) {
        val result = safeApiCall(AddFavouriteCall(addFavourite.repository, device.deviceId, null))
        applyFavouriteResult(device, result, true)
    } else {
        val result = safeApiCall(DeviceRepositoryCall(removeFavourite.repository, device.deviceId, null, 1))
        applyFavouriteResult(device, result, false)
    }
}

/** Syncs the favourite state from the API response. */
private fun DeviceDetailViewModel.applyFavouriteResult(
    device: DeviceDetailState,
    result: ApiResult<*>,
    isFavourite: Boolean
) {
    val ctx       = appContext
    val stats     = logger

    // A result that is neither ApiSuccess nor ApiError changes nothing.
    if (result is ApiSuccess) {
        stats?.logEvent(
            "URS_FAVOURITE_TOGGLED-URSDevices",
            mapOf("deviceId" to device.deviceId, "isFavourite" to isFavourite)
        )
        mutableState.update { (it as DeviceDetailState).copy(isFavourite = isFavourite) }
        val messageId = if (isFavourite) R.string.device_list_added_favourites else R.string.device_list_removed_favourites
        viewModelScope.launch(
            block = ActionLauncher(
                this@applyFavouriteResult,
                AddFavourite(ctx.getString(messageId)),
                null,
                4
            )
        )
        viewModelScope.launch(block = ActionLauncher(this@applyFavouriteResult, ReloadDevices(null), null, 4))
    }

    if (result is ApiError) {
        val cls        = result.code
        // A null message becomes blank for the analytics map, while the raw message is passed to
        // the log and formatter.
        val safeMsg    = result.message ?: ""
        stats?.logEvent("URS_FAVOURITE_TOGGLE_FAILED-URSDevices", mapOf("error" to safeMsg, "deviceId" to device.deviceId))
        val prefix     = if (isFavourite) "favourite failed: " else "unFavourite failed: "
        stats?.let { StatisticsUploader.log(prefix, result.message, it, "DeviceDetailVM") }
        val errMsg     = StringFormatter.errorMessage(ctx, R.string.device_list_error_update_favourite, ctx, cls, result.message)
        viewModelScope.launch(block = ActionLauncher(this@applyFavouriteResult, ShowFlashMessageAndReloadDevices(errMsg), null, 4))
    }
}

/** Dispatches queued requests while the scope is active; clears the active job when done. */
suspend fun CoroutineScope.collectDispatchedRequests(holder: ScopeHolder) {
    try {
        while (coroutineContext.isActive) {
            val request = holder.requests.receive()
            // Converted on every request, so the current density is always used.
            val threshold = holder.density.toPx(6.0f)
            val step = holder.density.toPx(1.0f)
            holder.dispatch(holder.target, request, threshold, step)
        }
    } finally {
        // Runs on cancellation or a failed receive as well, so activeJob never points at a
        // finished job.
        holder.activeJob = null
    }
}

/** Plays the shake animation when there is at least one error. */
suspend fun shakeOnError(state: InputErrorState, offset: OffsetAnimator) {
    if (state.errorCount <= 0) return
    // Resets any in-progress offset, so the shake starts and ends at rest.
    offset.snapTo(0.0f)
    offset.animateTo(0.0f, shakeSpec(ShakeFrames(12)))
}

/** Hands channel elements to the handler until the pending count drops to zero. */
suspend fun runWorker(worker: ChannelWorker) {
    // Precondition: the pending count must be positive on entry, otherwise check throws
    // IllegalStateException before anything is received.
    check((worker.counter.value as AtomicInteger).get() > 0)
    do {
        // Throws CancellationException once the scope is cancelled, so no further element is taken
        // from the channel.
        worker.scope.ensureActive()
        val element = worker.channel.receive()
        worker.handler(element)
    } while ((worker.counter.value as AtomicInteger).decrementAndGet() != 0)
}

private suspend fun SubscriptionViewModel.restorePurchasesFlow() {
    try {
        billing.connect()
    } catch (ignored: Throwable) {
        // The restore is attempted even if the connection fails
    }
    val restored = restorePurchasesCount()
    // A negative count falls through to the failure branch.
    when {

        // Success — entitlement restored
        restored > 0 -> {
            refreshPlans()
            analytics.flush()
            SubscriptionEvents.refreshed.tryEmit(Unit)
            val plans         = (uiState as SubscriptionState).plans
            val currentPlan   = plans.firstOrNull { it.isPurchased }
            // Falls back to REMOTE_SUPPORT when no plan is marked purchased.
            val accessMode    = currentPlan?.accessMode ?: AccessMode.REMOTE_SUPPORT
            viewModelScope.launch(block = ActionLauncher(this@restorePurchasesFlow, AccessModeMessage(accessMode), null, 4))
        }

        // No purchases found
        restored == 0 -> {
            mutableState.update { (it as SubscriptionState).copy(isLoading = false) }
            viewModelScope.launch(
                block = ActionLauncher(
                    this@restorePurchasesFlow,
                    PendingNotice(context.getString(R.string.subscription_restore_none)),
                    null,
                    4
                )
            )
        }

        // Restore failed
        else -> {
            mutableState.update { (it as SubscriptionState).copy(isLoading = false) }
            viewModelScope.launch(
                block = ActionLauncher(
                    this@restorePurchasesFlow,
                    CancelNotice(context.getString(R.string.subscription_restore_failed)),
                    null,
                    4
                )
            )
        }
    }
}

suspend fun pollEvents(job: Job, handler: OpcodeDispatcher) {
    // process() runs only after the job completes, whether normally or by cancellation.
    job.join()
    handler.process()
}

/** Emits [value], waiting 300 ms first unless it is blank. */
suspend fun FlowCollector<String>.emitDelayedString(value: String) {
    // Blank values, such as a cleared input, are emitted at once.
    if (value.isNotBlank()) delay(300)
    emit(value)
}

/**
 * Shows or hides the page described by [viewState], depending on its visibility.
 */
suspend fun updateTimelinePage(
    manager:     PageManager,
    viewState:   PageItem?
) {
    if (viewState == null) return
    if (viewState.isVisible) manager.showPage(viewState.controller, viewState.offset, viewState.index)
    else                     manager.hidePage(viewState.controller, viewState.offset, viewState.index)
}
