/*
 * A single suspend lambda class whose kind byte picks the body that invoke runs. Target and
 * argument are cast to whatever that kind needs, and some kinds also use the receiver as a scope,
 * collector or context. The kinds cover emitting interactions and UI effects, repositioning a
 * popup once per frame, gesture and scroll handling, draining queues and log entries, and loading
 * a device's details into labelled sections. Kinds 4, 22 and 25, and any unlisted value, return
 * null, and a cast that does not match the chosen kind throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.foundation.relocation.BringIntoViewRequester as BringIntoViewTarget
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.animation.core.AnimationSpec as MotionSpec

/**
 * The kinds of [EffectCoroutine] that nothing in the tree builds (library-internal lambdas the
 * shrinker merged in, and app steps with no caller): kept here, out of the build.
 */
class EffectCoroutineUnusedKinds(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Most kinds return Unit. Kind 20 returns the wrapped block's result, kind 24 returns what
     * loadDeviceDetail returns, kind 3 may return null, and unlisted kinds return null.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0 and 1 emit the start or the stop interaction held in argument through the
            // target source. Emitting may suspend until it is accepted.
            0 -> {
                (target as InteractionEmitter).emit(argument as StartInteraction)
                Unit
            }
            1 -> {
                (target as InteractionEmitter).emit(argument as StopInteraction)
                Unit
            }
            2 -> {
                val scope = receiver as SessionScope
                val owner = argument as InputSessionOwner
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val slot = owner.sessionSlot
                    // The slot's state is prepared and a new ActiveSession is installed before the
                    // cancellation handler is registered. Nothing in this block resumes the
                    // continuation, so the call waits until it is cancelled or resumed elsewhere.
                    val state = slot.state
                    state.prepare()
                    val session = ActiveSession(slot, state)
                    slot.current.set(session)
                    continuation.invokeOnCancellation(CancelHandler(scope, owner, 0))
                }
            }
            3 -> {
                val scope = receiver as CoroutineScope
                // Re-positions the popup whenever its anchor moves on screen, once per frame.
                while (scope.isActive) {
                    val onFrame = FrameAction(11)
                    // If the context carries a frameOverride element, FrameErrors.unsupported() is
                    // called and, if that call returns, the kind returns null.
                    if (coroutineContext[ContextKeys.frameOverride] != null) {
                        FrameErrors.unsupported()
                        return null
                    }
                    FrameClocks.of(coroutineContext).awaitFrame(onFrame)
                    val popup = argument as AnchoredPopup
                    val location = popup.anchorLocation
                    // A detached popup skips the location read, so the stored location stays as it
                    // was last measured.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // getLocationOnScreen writes into the same array, so the old coordinates must
                    // be read first. For example, a stored (100, 40) that becomes (100, 52)
                    // triggers updatePosition, while an unchanged pair does not.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                Unit
            }
            // The effect goes out through the view model's effects flow; emit may suspend until it
            // is taken.
            5 -> {
                (target as BaseViewModel).effects.emit(argument as UiEffect)
                Unit
            }
            6 -> {
                val processor = argument as QueueProcessor
                // Items are processed in queue order, one at a time, and an exception from process
                // ends the kind.
                for (item in processor.queue) {
                    processor.process(item)
                }
                Unit
            }
            7 -> {
                val gate = target as GestureGate
                val handle = argument as ScrollHandle
                // While the gate is active, the scroll is stopped at PreventUserInput priority. A
                // handle that is still running while the gate is inactive is reset instead.
                if (gate.isActive()) {
                    (handle as ScrollHandleImpl).stop(MutatePriority.PreventUserInput)
                }
                val impl = handle as ScrollHandleImpl
                if (impl.isRunning() && !gate.isActive()) {
                    impl.reset()
                }
                Unit
            }
            8 -> {
                val panel = target as PanState
                val position = (argument as PointerChange).position
                val offset = panel.offset
                // Only an offset outside 0..maxOffset is reset to 0. For example, with maxOffset
                // 300 an offset of -12 or 340 becomes 0, while 150 is kept.
                if (offset < 0.0f || offset > panel.maxOffset()) {
                    panel.offset = 0.0f
                    Offsets.xOf(position)
                    panel.viewportSize()
                    panel.contentSize()
                    panel.contentSize()
                    panel.maxOffset()
                }
                Unit
            }
            9 -> {
                val scope = receiver as PointerScope
                val panel = argument as PanState
                val onStart = GestureCallback(2, panel)
                val onDrag = DragCallback(panel)
                val onEnd = GestureAction(1, panel)
                // All three callbacks are built around the same PanState, so the gesture's start,
                // movement and end act on one panel.
                DragDetection.detect(scope, onStart, onDrag, onEnd, 4)
                Unit
            }
            10 -> {
                val node = target as ScrollNode
                val bounds = argument as Bounds
                // The bounds are wrapped in a provider with tag 9 and handed to the scroll node.
                CoroutineHelpers.perform(node, BoundsProvider(9, bounds))
                Unit
            }
            11 -> {
                CoroutineHelpers.perform(target as ScrollSource, argument as ScrollRequest)
                Unit
            }
            12 -> {
                val collector = receiver as FlowCollector<*>
                // The holder starts at Int.MIN_VALUE and is shared with GatedCollector for every
                // emission.
                val lastIndex = IntHolder()
                lastIndex.value = Int.MIN_VALUE
                // Collection stops at the first upstream value that fails the takeWhile condition.
                val flow = (argument as StreamSource).upstream.takeWhile(TakeWhileCondition(2, null, 0))
                flow.collect(GatedCollector(lastIndex, collector, 0))
                Unit
            }
            13 -> {
                // withIndex pairs each value with its position, starting at 0, before
                // IndexedValueCollector sees it.
                val flow = (target as Flow<*>).withIndex()
                val source = argument as StreamSource
                flow.collect(IndexedValueCollector(2, source))
                Unit
            }
            14 -> {
                val items = target as List<*>
                // Scrolls to the last item, so five items scroll to index 4. An empty list does
                // nothing.
                if (!items.isEmpty()) {
                    (argument as ItemListState).scrollToIndex(items.size - 1)
                }
                Unit
            }
            15 -> {
                val state = target as ToggleState
                val spec = argument as MotionSpec
                val selection = state.selection
                // Animates only when the position does not already match the selected side. At
                // index 0 the snapped value must differ from the snapped start, and at index 1
                // from the snapped end. Any other index always animates, toward the end position.
                if ((selection.currentIndex() != 0 ||
                        ToggleState.snap(state.animatable.valueState.value) != ToggleState.snap(state.startPosition)) &&
                    (selection.currentIndex() != 1 ||
                        ToggleState.snap(state.animatable.valueState.value) != ToggleState.snap(state.endPosition))
                ) {
                    val destination = if (selection.currentIndex() == 0) {
                        state.positionFor(state.startPosition)
                    } else {
                        state.positionFor(state.endPosition)
                    }
                    val mutex = state.mutex
                    val animate = AnimateToBlock(state, destination, spec, null, 0)
                    // The animation runs through the mutex at PreventUserInput priority, inside
                    // coroutineScope, so the kind returns only after the block and its children
                    // finish.
                    coroutineScope(MutateBlock(MutatePriority.PreventUserInput, mutex, animate, null))
                }
                Unit
            }
            16 -> {
                val sheet = target as SheetController
                val animation = sheet.offsetAnimation
                // The delta is 0 minus the current value; a value of 240 gives -240. Only after
                // this call is the sheet marked invisible and the Runnable run.
                animation.animateBy(0.0f - animation.value)
                sheet.state.visible.value = false
                (argument as Runnable).run()
                Unit
            }
            17 -> {
                val editor = target as TextEditorState
                val mapping = editor.offsetMapping
                val selection = editor.fieldValue().selection
                // The upper 32 bits of the packed selection hold its start, which is mapped into
                // transformed text. The result is clamped to 0..text length before the cursor
                // rectangle is taken. A null layout state throws at the !!.
                val offset = mapping.originalToTransformed((selection shr 32).toInt())
                val layoutState = editor.layoutState
                val layoutResult = layoutState?.layoutResult()!!.value
                val bounds = layoutResult.cursorRect(
                    offset.coerceIn(0, layoutResult.layoutInput.annotatedText.text.length)
                )
                (argument as BringIntoViewTarget).bringIntoView(bounds)
                Unit
            }
            18 -> {
                val scope = target as PointerScope
                val editor = argument as TextEditorState
                val onTap = TapCallback(editor, 1)
                // Only the tap callback is supplied; the other three callback slots are null.
                TapDetection.detect(scope, null, null, null, onTap, 7)
                Unit
            }
            19 -> {
                val context = receiver as RunContext
                // The argument list runs on the shared listExecutor with the receiver as its
                // context.
                CoroutineHelpers.listExecutor.run(argument as List<*>, context)
                Unit
            }
            20 -> {
                // Unwraps the holder's value, passes it to the wrapped block and returns the
                // block's result.
                val block = target as suspend (Any?) -> Any?
                block((argument as ValueHolder).value)
            }
            21 -> {
                (argument as ScopedTask).runIn(receiver as TaskScope)
                Unit
            }
            23 -> {
                val host = target as MessageHost
                val text = (argument as ListMessageEvent).text
                // The event's text is shown as a message on the host.
                UiMessages.showMessage(host, text)
                Unit
            }
            24 -> loadDeviceDetail()
            26 -> {
                // If the coroutine is cancelled during the 500 ms wait, the query is never
                // applied.
                delay(500L)
                (target as QueryViewModel).applyQuery(argument as String)
                Unit
            }
            27 -> {
                val viewModel = argument as ActionViewModel
                val result = (target as suspend () -> Result<Unit>)()
                // Success posts ActionSucceeded. A failure posts ActionFailed with the exception's
                // message, which may be null.
                if (result.isSuccess) {
                    viewModel.postEvent(ActionSucceeded)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val message = error.message
                    viewModel.postEvent(ActionFailed(message))
                }
                Unit
            }
            28 -> {
                val writer = argument as LogWriter
                for (entry in writer.queue) {
                    try {
                        synchronized(writer.lock) {
                            // Entries from another generation are skipped. The lock keeps the
                            // generation check, the append and the byte count together.
                            if (entry.generation == writer.generation.get()) {
                                LogFiles.append(writer.file, entry.text)
                                // The count grows by the text length in characters, and reaching
                                // 32768 resets it to 0 and rotates the file. For example, 32000
                                // pending plus a 900-character entry gives 32900, which triggers a
                                // rotation.
                                if (writer.pendingBytes.addAndGet(entry.text.length.toLong()) >= 32768L) {
                                    writer.pendingBytes.set(0L)
                                    writer.rotate()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failed write drops the entry.
                    }
                }
                Unit
            }
            else -> null
        }
    }

    /**
     * Marks the state as loading for the id and fetches the device through ApiCalls.safeCall. It
     * then either fills the state through updateState with derived sections, clears the sections
     * when the body is null, or stores a formatted error.
     */
    private suspend fun loadDeviceDetail(): Any? {
        val id = argument as String
        val viewModel = target as DeviceDetailViewModel
        val analytics = viewModel.analytics
        val logger = viewModel.logger
        viewModel.mutableState().update {
            (it as DeviceDetailState).copy(deviceId = id, isLoading = true, errorText = null)
        }
        val api = viewModel.deviceRepository.api
        when (val res = ApiCalls.safeCall(RepositoryCall(api, id, null, 0))) {
            is ApiSuccess -> {
                val device = res.data as DeviceSummary?
                logger?.d("DeviceDetailVM", "URS DEVICES VM --> LOAD DEVICE DETAIL SUCCESS => ID = $id")
                ErrorLogger.logEvent(analytics, "URS_DEVICE_DETAIL_SUCCESS-URSDevices")
                if (device != null) {
                    val computer = device.computerInfo
                    val lastAccessed = device.lastAccessedTime
                    val dhcpFallback = device.dhcp
                    val network = device.networkInfo
                    var status = device.status
                    val platformName = device.platform
                    val agent = device.agentStatus
                    // The display name tries computer displayName, deviceName, computer name,
                    // computerName and hostName in turn, ending with an empty string.
                    val displayName = computer?.displayName
                        ?: device.deviceName
                        ?: computer?.name
                        ?: device.computerName
                        ?: device.hostName
                        ?: ""
                    val system = device.systemInfo
                    val domain = device.domainInfo
                    // A blank custom or computer name falls back to the display name; for example,
                    // a customName of a single space shows displayName.
                    val shownName = (device.customName ?: computer?.name ?: displayName)
                        .takeUnless { it.isBlank() } ?: displayName
                    val deviceNameRow = DetailRow(R.string.device_detail_label_device_name, shownName)
                    // Each row is built only for a non-null value, and most rows also drop blank
                    // values. listOfNotNull then keeps only the rows that exist.
                    val activeUsersRow = device.activeUsers?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_active_users, it) }
                    val deviceRows = listOfNotNull(deviceNameRow, activeUsersRow)

                    val platformRow = (system?.platform ?: platformName)
                        ?.let { DetailRow(R.string.device_detail_label_platform, it) }
                    // The model falls through system model, device type, device model and platform
                    // name, and blank values give no row. The platform and OS version rows are not
                    // checked for blanks.
                    val modelRow = (system?.model ?: system?.deviceType ?: device.model ?: platformName)
                        ?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_model, it) }
                    val osVersionRow = (system?.osVersion ?: device.osVersion)
                        ?.let { DetailRow(R.string.device_detail_label_os_version, it) }
                    val productIdRow = system?.productId?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_product_id, it) }
                    val servicePackRow = device.servicePack?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_service_pack, it) }
                    val osRows = listOfNotNull(platformRow, modelRow, osVersionRow, productIdRow, servicePackRow)

                    val publicIpRow = (agent?.publicIp ?: device.publicIp)?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_public_ip, it) }
                    val privateIpRow = agent?.privateIp?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_private_ip, it) }
                    val macRow = (system?.macAddress ?: device.macAddress)?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_mac, it) }
                    val subnetRow = network?.subnet?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_subnet, it) }
                    val dhcpRow = (network?.dhcp ?: dhcpFallback)?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_dhcp, it) }
                    val domainRow = domain?.domain?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_domain, it) }
                    val networkRows = listOfNotNull(publicIpRow, privateIpRow, macRow, subnetRow, dhcpRow, domainRow)

                    val manufacturerRow = device.manufacturer?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_manufacturer, it) }
                    val hardwareModelRow = device.hardwareModel?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_model, it) }
                    val serialRow = (system?.serialNumber ?: device.serialNumber)?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_serial, it) }
                    val hardwareRows = listOfNotNull(manufacturerRow, hardwareModelRow, serialRow)

                    val agentVersionRow = agent?.agentVersion?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_agent_version, it) }
                    val installedByRow = device.installedBy?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_installed_by, it) }
                    val installedTimeRow = DeviceDetailViewModel.formatTimestamp(device.installedTime)
                        ?.let { DetailRow(R.string.device_detail_label_installed_time, it) }
                    val upgradedTimeRow = DeviceDetailViewModel.formatTimestamp(device.agentUpgradedTime)
                        ?.let { DetailRow(R.string.device_detail_label_agent_upgraded_time, it) }
                    val lastAccessedByRow = device.lastAccessedBy?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_last_accessed_by, it) }
                    // Numeric timestamps are formatted; any other non-blank value is shown as is.
                    val formattedLastAccess = DeviceDetailViewModel.formatTimestamp(lastAccessed?.toLongOrNull())
                    // A numeric value formats as a timestamp. Otherwise a non-blank raw value is
                    // shown as it is, and a missing or blank one gives no row.
                    val lastAccessedTimeRow = if (formattedLastAccess != null) {
                        DetailRow(R.string.device_detail_label_last_accessed_time, formattedLastAccess)
                    } else {
                        lastAccessed?.takeUnless { it.isBlank() }
                            ?.let { DetailRow(R.string.device_detail_label_last_accessed_time, it) }
                    }
                    val lastContact = DeviceDetailViewModel.formatTimestamp(device.lastContactTime)
                    val configurationRows = listOfNotNull(
                        agentVersionRow, installedByRow, installedTimeRow, upgradedTimeRow,
                        lastAccessedByRow, lastAccessedTimeRow,
                        lastContact?.let { DetailRow(R.string.device_detail_label_last_contact, it) },
                    )

                    val groupsRow = device.groups?.takeUnless { it.isBlank() }
                        ?.let { DetailRow(R.string.device_detail_label_groups, it) }
                    val groupRows = if (groupsRow != null) listOf(groupsRow) else emptyList()

                    // Sections without rows are left out. Primary holds the device, OS and network
                    // sections, and secondary holds hardware, configuration and groups.
                    val primarySections = buildList {
                        if (!deviceRows.isEmpty()) {
                            add(DetailSection("device_details", R.string.device_detail_section_device, deviceRows))
                        }
                        if (!osRows.isEmpty()) {
                            add(DetailSection("os_details", R.string.device_detail_section_os, osRows))
                        }
                        if (!networkRows.isEmpty()) {
                            add(DetailSection("network_details", R.string.device_detail_section_network, networkRows))
                        }
                    }
                    val secondarySections = buildList {
                        if (!hardwareRows.isEmpty()) {
                            add(DetailSection("hardware_details", R.string.device_detail_section_hardware, hardwareRows))
                        }
                        if (!configurationRows.isEmpty()) {
                            add(
                                DetailSection(
                                    "configuration_details",
                                    R.string.device_detail_section_configuration,
                                    configurationRows,
                                )
                            )
                        }
                        if (!groupRows.isEmpty()) {
                            add(DetailSection("department_groups", R.string.device_detail_label_groups, groupRows))
                        }
                    }

                    // A numeric agent status wins over the textual one.
                    val statusCode = agent?.statusCode
                    // A statusCode of 1 means online even if the text says offline. With no code,
                    // the values online, waiting and in_session count as online after trimming and
                    // lowercasing.
                    val isOnline = if (statusCode != null) {
                        statusCode == 1
                    } else {
                        val rawStatus = agent?.status
                            ?: status
                            ?: device.statusDetail?.jsonPrimitive?.contentOrNull
                        if (rawStatus == null) {
                            false
                        } else {
                            val normalized = rawStatus.lowercase(Locale.ROOT).trim()
                            normalized == "online" || normalized == "waiting" || normalized == "in_session"
                        }
                    }
                    val deviceKey = device.resourceId ?: device.id ?: ""
                    // Blocked means a status code of 3 or a status equal to blocked ignoring case.
                    // A null status is not blocked.
                    val isBlocked = if (agent?.statusCode == 3) {
                        true
                    } else {
                        (agent?.status ?: status).equals("blocked", ignoreCase = true)
                    }
                    // From here the agent's status, when present, replaces the device status for
                    // the label check.
                    agent?.status?.let { status = it }
                    val normalizedStatus = status?.trim()?.lowercase(Locale.ROOT)
                    // Blocked wins over waiting, waiting over offline, and only then is the label
                    // online. So a device that is both online and blocked is labelled blocked.
                    val stateLabel = if (isBlocked) {
                        "blocked"
                    } else if (normalizedStatus == "waiting") {
                        "waiting"
                    } else if (!isOnline) {
                        "offline"
                    } else {
                        "online"
                    }
                    val platformKey = system?.platform ?: platformName ?: system?.deviceType
                    val platformType = DeviceCapabilities.platformOf(platformKey)
                    val dhcp = network?.dhcp ?: dhcpFallback
                    // DeviceCapabilities decides connectability from the platform type, the online
                    // and blocked flags, the DHCP value and the remote-access permission.
                    val canConnect = DeviceCapabilities.canConnect(
                        platformType, isOnline, isBlocked, dhcp, viewModel.permissions.canRemoteAccess()
                    )
                    viewModel.updateState(
                        DeviceLoadedUpdate(
                            device, system, agent, deviceKey, displayName, isOnline, stateLabel, canConnect,
                            primarySections, secondarySections,
                        )
                    )
                } else {
                    // A success with no device body stops loading and empties both section lists
                    // without setting an error.
                    viewModel.mutableState().update {
                        (it as DeviceDetailState).copy(
                            isLoading = false,
                            errorText = null,
                            primarySections = emptyList(),
                            secondarySections = emptyList(),
                        )
                    }
                }
            }
            is ApiError -> {
                val code = res.code
                val msg = res.message
                // A null message is reported as an empty string both to analytics and to the error
                // logger.
                val params = Collections.singletonMap("error", msg ?: "")
                if (analytics != null) {
                    (analytics as AnalyticsTracker).trackEvent("URS_LOAD_DEVICE_FAILED-URSDevices", params)
                }
                ErrorLogger.logEvent(analytics, "URS_DEVICE_DETAIL_FAILURE-URSDevices", Pair("ErrorMessage", msg ?: ""))
                logger?.e("DeviceDetailVM", "loadDevice failed: $msg", null)
                if (analytics != null) {
                    FailureLogger.logFailure("loadDevice failed: ", msg, analytics, "DeviceDetailVM")
                }
                // The error text is formatted inside update from the app context, the response
                // code and the message.
                viewModel.mutableState().update {
                    val context = viewModel.appContext
                    val errText = ErrorMessages.format(context, R.string.device_detail_error_load, context, code, msg)
                    (it as DeviceDetailState).copy(isLoading = false, errorText = errText)
                }
            }
        }
        return Unit
    }
}
