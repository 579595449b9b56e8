/*
 * Standalone suspend bodies, each taking its owner object as the only parameter. Some collect a
 * flow into a collector tagged with a kind number, some turn callback APIs into coroutines with
 * suspendCancellableCoroutine, some drive animations, and loadOrganizations and loadEntries update
 * a view model's state around a load. They share no state and read what they need from their
 * argument. The functions declared to return Nothing end only through cancellation or an
 * exception.
 */
package unnamed

// The top-level coroutine bodies merged into EditorCoroutine.kt that no caller in the tree runs
// (only loadSessionHistory, loadDepartments and checkEmailVerified have callers); kept out of the build.

import android.content.Context
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale

/**
 * The profile is stored first and then the update is announced, so listeners see the new value.
 * Any result other than ApiSuccess leaves the repository as it was.
 */
internal suspend fun loadUserProfile(loader: ProfileLoader) {
    val repository = loader.userRepository
    val result = loader.profileService.api.getUserProfile()
    if (result is ApiSuccess) {
        repository.setUserProfile(result.value)
        repository.notifyProfileUpdated()
    }
}

internal suspend fun observeEvents(source: EventSource): Nothing {
    source.events.collect(EventCollector(1, source))
}

/**
 * Suspends until BillingConnectionListener resumes the continuation, and returns whatever value it
 * resumes with.
 */
internal suspend fun connectBilling(connector: BillingConnector): Any? =
    suspendCancellableCoroutine<Any?> { continuation ->
        connector.billingClient.startConnection(BillingConnectionListener(continuation))
    }

internal suspend fun settleSwipe(controller: SwipeController) {
    // If a reset was requested, the direction is set to 1 first. The target is then the start
    // offset when the layout mode is 0 and the end offset otherwise, clamped before the animation.
    if (controller.resetRequested) {
        controller.swipeState.setDirection(1)
    }
    val state = controller.swipeState
    val spec = controller.animationSpec
    val offset = state.clampOffset(if (state.layout.getMode() == 0) state.startOffset else state.endOffset)
    // The animation runs under the mutator mutex at PreventUserInput priority, so mutations of
    // lower priority cannot cancel it.
    state.mutatorMutex.mutate(MutatePriority.PreventUserInput, SwipeAnimationBlock(state, offset, spec, null, 1))
}

internal suspend fun observeProfileChanges(observer: ProfileChangeObserver) {
    val repository = observer.userRepository
    // The first emission of each flow is the current value, so it is skipped
    val profileChanges = MappedFlow(repository.profileFlow.drop(1), 2)
    val orgChanges = MappedFlow(repository.orgFlow.drop(1), 3)
    // The three sources merge into one flow, and events from any of them reach the same collector
    // in the order they arrive.
    merge(profileChanges, orgChanges, repository.reloadEvents).collect(EventCollector(5, observer))
}

/**
 * Declared as an extension on FlowCollector so it can serve as a flow builder body. It triggers a
 * refresh and emits nothing itself.
 */
internal suspend fun FlowCollector<*>.refreshOnStart(source: RefreshableSource) {
    source.refresh()
}

/**
 * A null task is ignored. Otherwise the task runs after a fixed 300 ms, and if the coroutine is
 * cancelled during the delay it never runs.
 */
internal suspend fun runAfterDelay(task: DelayedTask?) {
    if (task != null) {
        delay(300L)
        task.execute()
    }
}

internal suspend fun observeConnectionState(monitor: ConnectionMonitor) {
    // Three fresh holders go to the collector, which gives it mutable state that lasts from one
    // emission to the next.
    val currentHolder = ValueHolder()
    val pendingHolder = ValueHolder()
    val lastHolder = ValueHolder()
    monitor.stateSource.states.collect(StateCollector(currentHolder, pendingHolder, lastHolder, monitor, 2))
}

internal suspend fun observeDepartments(observer: DepartmentListObserver) {
    val repository = observer.departmentRepository
    // collectLatest cancels the handling of an earlier emission when a new one arrives, so only
    // the newest department data is fully handled.
    flow(FlowBlock(4, repository, null)).collectLatest(ScopedBlock(4, observer, null))
}

internal suspend fun observeKeyedData(observer: KeyedObserver) {
    val repository = observer.repository
    val key = observer.key
    // KeyedFlowBlock gets both the repository and this observer's key, so the flow belongs to that
    // key. Newer emissions cancel older handling, as with departments.
    flow(KeyedFlowBlock(repository, key, null, 8)).collectLatest(ScopedBlock(5, observer, null))
}

internal suspend fun focusEditor(editor: EditorView) {
    // Waits 300 ms before asking the editor page to take focus through a javascript: script.
    delay(300L)
    editor.runScript("javascript:editor.focus()")
}

internal suspend fun observeSessionEvents(observer: SessionEventObserver): Nothing {
    observer.sessionManager.events.collect(EventCollector(7, observer))
}

internal suspend fun runTask(host: TaskHost) {
    TaskRunner.run(host, null)
}

/**
 * Scrolls one page past the current one; for example, from page 2 it scrolls to page 3.
 */
internal suspend fun showNextPage(pager: PagerController) {
    pager.scrollToPage(pager.getCurrentPage() + 1)
}

internal suspend fun fetchAccessToken(authManager: AccountsAuthManager): Any? =
    suspendCancellableCoroutine<Any?> { continuation ->
        val onCancellation = TokenCancellationHandler()
        // With no signed-in user, the continuation resumes with null at once and no token is
        // requested. Otherwise TokenCallback is given the continuation, the cancellation handler
        // and the manager.
        val currentUser = authManager.getSdk().getCurrentUser()
        if (currentUser == null) {
            continuation.resume(null, onCancellation)
        } else {
            authManager.getSdk().getToken(currentUser, TokenCallback(continuation, onCancellation, authManager))
        }
    }

internal suspend fun settleOffset(holder: OffsetHolder) {
    // Springs back to 0 with stiffness 400 and treats the value as settled within 0.5 of the
    // target.
    holder.offsetState.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), sequentialAnimation = true)
}

internal suspend fun resetOffset(holder: AnimatedOffsetHolder) {
    holder.offset.animateTo(0f)
}

/**
 * Runs ChannelBlock in a child scope. The function returns only after every coroutine launched in
 * that scope has finished.
 */
internal suspend fun consumeChannel(host: ChannelHost): Any? =
    coroutineScope(ChannelBlock(host.channel, null))

internal suspend fun loadOrganizations(viewModel: MultiOrgViewModel) {
    val logger = viewModel.logger
    val tracker = viewModel.tracker
    // isLoading is set before the request, and both the success branch and the error branch clear
    // it again.
    viewModel.getMutableState().update { state -> state.copy(isLoading = true) }
    val result = viewModel.orgRepository.fetchManagedOrganizations()
    if (result is ApiSuccess) {
        val body = result.value
        logger?.debug("MultiOrgVM", "Managed organizations loaded successfully")
        // A parse failure, a missing representation or an unexpected shape all give an empty list
        // instead of an error.
        val organizations = runCatching<List<Organization>> {
            val representation = viewModel.json.parseToJsonElement(body).jsonObject["representation"]
                ?: return@runCatching emptyList()
            // The org list is either the representation itself or nested under org_info_list
            val orgArray = when (representation) {
                is JsonArray -> representation
                is JsonObject -> representation["org_info_list"]?.jsonArray ?: return@runCatching emptyList()
                else -> return@runCatching emptyList()
            }
            // The current org id is read once, so each entry can be marked current by comparing
            // ids.
            val currentOrgId = viewModel.orgPreferences.getCurrentOrgId()
            orgArray.mapNotNull { element ->
                val org = element as? JsonObject
                // Entries that are not objects or have no zsoid are dropped.
                val orgId = org?.get("zsoid")?.jsonPrimitive?.content ?: return@mapNotNull null
                // The name falls back to the id when org_name is missing or JSON null. A
                // non-primitive org_name makes jsonPrimitive throw, and runCatching then empties
                // the whole list.
                val orgName = org["org_name"]?.let { it.jsonPrimitive.contentOrNull ?: orgId } ?: orgId
                // is_default counts only when it parses as a boolean; any other value means false.
                val isDefault = org["is_default"]?.jsonPrimitive?.booleanOrNull ?: false
                // Both the camel-case and the snake-case key are accepted, and the camel-case one
                // wins. With neither key, or with a non-boolean value, access defaults to true.
                val accessElement = org["userHasAccessPermission"] ?: org["user_has_access_permission"]
                val hasAccess = accessElement?.jsonPrimitive?.booleanOrNull ?: true
                Organization(orgId, orgName, isDefault, orgId == currentOrgId, hasAccess)
            }
        }.getOrDefault(emptyList())
        // The count is taken after filtering, so dropped entries are not counted.
        tracker?.trackEvent("Settings_Org_fetch-Organization", mapOf("count" to organizations.size))
        viewModel.getMutableState().update { state -> state.copy(organizations = organizations, isLoading = false) }
    }
    if (result is ApiError) {
        val message = result.message
        // A null message is tracked as an empty string, and the user sees the org_error_load
        // string instead.
        tracker?.trackEvent("ORG_LOAD_FAILED-Organization", mapOf("error" to (message ?: "")))
        logger?.error("MultiOrgVM", "loadOrgs failed: $message", null)
        if (tracker != null) {
            LogUtils.logFailure("loadOrgs failed: ", message, tracker, "MultiOrgVM")
        }
        viewModel.getMutableState().update { state -> state.copy(isLoading = false) }
        val effect = OrgLoadError(message ?: viewModel.context.getString(R.string.org_error_load))
        // The error effect is sent from a new coroutine in viewModelScope, so this function
        // returns without waiting for it to be delivered.
        viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, effect, null, 4))
    }
}

// Ticks once per frame while the scope stays active
internal suspend fun CoroutineScope.runFrameLoop() {
    while (isActive) {
        // isActive is checked between frames, and cancellation also ends a pending withFrameNanos
        // call.
        withFrameNanos(FrameTick(2))
    }
}

internal suspend fun reloadData(loader: DataLoader) {
    loader.reload()
}

internal suspend fun dispatchDrag(controller: DragController) {
    // Nothing happens when there is no current drag state, or when there is no handler to call.
    val dragState = controller.currentDragState()
    if (dragState != null) {
        val anchor = dragState.anchor
        val position = dragState.offset
        controller.dragHandler?.onDrag(anchor, position)
    }
}

internal suspend fun observeConnectionUpdates(observer: ConnectionUpdateObserver): Nothing {
    observer.connection.updates.collect(EventCollector(16, observer))
}

internal suspend fun loadEntries(viewModel: EntryListViewModel) {
    viewModel.getMutableState().update { state -> state.copy(isLoading = true) }
    // The load runs on Dispatchers.IO, while the state updates on either side stay on the caller's
    // dispatcher.
    val entries = withContext(Dispatchers.IO, LoadBlock(viewModel, null, 0))
    viewModel.getMutableState().update { state -> state.copy(entries = entries, isLoading = false) }
}

internal suspend fun runInScope(target: ScopedTarget) {
    // coroutineScope waits for every child the block launches before runInScope returns.
    coroutineScope(ScopedBlock(1, target, null))
}
