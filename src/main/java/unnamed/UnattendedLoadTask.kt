/*
 * Runs one of several view-model jobs chosen by a mode byte: 0 runs the request use case's
 * repository call, 1 collects the query text flow, 2 emits the state's query text into that flow,
 * 3 resolves a link for the current session id, and any other value loads device counts. State
 * changes go through compare-and-set retry loops on the view model's state flow. Failures surface
 * as snackbar effects launched in the view model's scope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class UnattendedLoadTask(
    private val viewModel: DeviceViewModel,
    private val mode: Byte
) {
    /**
     * Mode 0 returns the request result and modes 1 to 3 return Unit; any other mode returns
     * loadDeviceCount's result, which is Unit unless it throws.
     */
    internal suspend operator fun invoke(scopeValue: CoroutineScope): Any? {
        return when (mode) {
            0 -> {
                val result = viewModel.requestUseCase
                val repository = result.repository
                NetworkResultMapper.executeRequest(ClientRequest(repository, null, 1))
            }
            1 -> {
                val flow = viewModel.queryTextFlow
                val operationResult = FlowCollectCoroutine(3, null, 2)
                // transformLatest cancels the previous transform whenever a new query text
                // arrives, so only output for the latest text reaches the collector.
                val transformedFlow = flow.transformLatest(operationResult)
                val suspendLambda = DispatchingCollector(17, viewModel)
                // collect suspends while the flow keeps emitting, so this branch returns only once
                // collection ends.
                transformedFlow.collect(suspendLambda)
                Unit
            }
            2 -> {
                val ushState = viewModel.queryTextFlow
                val value = viewModel.getState() as DeviceInfo
                val queryText = value.queryText
                ushState.emit(queryText)
                Unit
            }
            3 -> {
                val resolver = viewModel.linkResolver
                val currentId = viewModel.session.currentId()
                val result = resolver.resolve(currentId)
                // A result that is neither ApiSuccess nor ApiError changes no state and shows
                // nothing.
                if (result is ApiSuccess) {
                    var text = (result.data as SuccessResult2).text
                    // Null or blank text skips extraction and goes to the state update unchanged.
                    if (text != null && !text.isBlank()) {
                        // Keeps only the first link found in the text
                        val match = Regex("https?://\\S+").find(text, 0)
                        text = if (match != null) match.value else text.trim()
                    }
                    viewModel.updateViewState(ViewStateUpdate(text, 0))
                }
                if (result is ApiError) {
                    val code = result.code
                    val message = result.message
                    val stateFlow = viewModel.uiStateFlow()
                    // Bits cleared in the mask select the arguments that replace the current values
                    while (true) {
                        // The loop rereads the value and retries until compareAndSet wins, so an
                        // update another coroutine makes between the read and the write is not
                        // lost.
                        val value = stateFlow.value
                        val copy = DeviceInfo.copyWithMask(value as DeviceInfo, null, null, null, null, null, false, false, null, 0, 0, 0, false, false, false, null, null, null, null, null, null, false, false, false, 0, null, false, 2145910783)
                        if (stateFlow.compareAndSet(value, copy)) break
                    }
                    val context: Context = viewModel.appContext
                    // formatError builds the text from the generic error string, the code and the
                    // message.
                    val effect = ShowSnackBar(StringFormatter.formatError(context, R.string.common_something_went_wrong, context, code, message))
                    val scope = viewModel.viewModelScope
                    val effectCoroutine = EffectCoroutine(viewModel, effect, null, 4)
                    // The effect is launched, not awaited, so this branch returns without waiting
                    // for the snackbar.
                    scope.launch(block = effectCoroutine)
                }
                Unit
            }
            else -> loadDeviceCount()
        }
    }
    /**
     * Writes state once before the count request and once after it for each outcome. On success it
     * stores the parsed counts; a parse failure or an API error posts a snackbar.
     */
    private suspend fun loadDeviceCount(): Any? {
        val analytics = viewModel.analytics
        val context: Context = viewModel.appContext
        val fallbackError = ""

        val infoMapped = viewModel.getState() as DeviceInfo
        // The RECENT filter, or a state with isCountLoading set, skips the request entirely.
        if (infoMapped.filter == DeviceFilter.RECENT || infoMapped.isCountLoading) {
            return Unit
        }

        val filter = infoMapped.filter
        val keyword = infoMapped.keyword
        // A null or blank keyword is sent as null.
        val keywordParam = if (keyword != null && !keyword.isBlank()) keyword else null
        val option = infoMapped.filterOption
        val optionParam = DeviceViewModel.filterOptionParam(option)
        val flags: Pair<Boolean, Boolean>
        // Ordinals 0 and 1 send both flags false, and ordinal 2 sends only the second one true;
        // any other ordinal throws before state changes or a request is sent.
        when (filter.ordinal) {
            0, 1 -> {
                flags = Pair(false, false)
            }
            2 -> {
                flags = Pair(false, true)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        val firstFlag = flags.first
        val secondFlag = flags.second
        val stateFlow = viewModel.uiStateFlow()
        while (true) {
            val value = stateFlow.value
            val copy = DeviceInfo.copyWithMask(value as DeviceInfo, null, null, null, null, null, false, false, null, 0, 0, 0, true, false, false, null, null, null, null, null, null, false, false, false, 0, null, false, 2147477503)
            if (stateFlow.compareAndSet(value, copy)) break
        }
        val countUseCase = viewModel.deviceCountUseCase
        val currentId = viewModel.session.currentId()
        // A missing session id is sent as an empty string.
        val accountId = currentId ?: ""
        val groupId = infoMapped.selectedDeviceGroup
        var groupParam: String? = null
        // The selected group is sent only with the DEVICES filter; other filters send null.
        if (filter == DeviceFilter.DEVICES) {
            groupParam = groupId
        }
        val repository = countUseCase.repository
        val response = NetworkResultMapper.executeRequest(DeviceCountRequest(repository, accountId, groupParam, keywordParam, optionParam, firstFlag, secondFlag, null))

        // A null response, or an ApiResult of another type, leaves the state as it was set before
        // the request.
        val result = response as ApiResult?
        if (result is ApiSuccess) {
            val body = result.data as String
            try {
                // A missing representation makes every count lookup below yield null.
                val representation = Json.parseToJsonElement(body).jsonObject["representation"]
                val counts: JsonObject? = if (representation != null) representation.jsonObject else null
                val onlineCount = counts?.get("online_count")?.let { it.jsonPrimitive.intOrNull }
                // Each count prefers the _count key, then the short key, then 0; a primitive that
                // is not an integer counts as absent.
                val online = onlineCount ?: counts?.get("online")?.let { it.jsonPrimitive.intOrNull } ?: 0
                val offlineCount = counts?.get("offline_count")?.let { it.jsonPrimitive.intOrNull }
                val offline = offlineCount ?: counts?.get("offline")?.let { it.jsonPrimitive.intOrNull } ?: 0
                val totalCount = counts?.get("total_count")?.let { it.jsonPrimitive.intOrNull }
                // For example, online_count 3 with only "offline": 2 and no total key gives online
                // 3, offline 2 and total 5.
                val total = totalCount ?: counts?.get("total")?.let { it.jsonPrimitive.intOrNull } ?: (online + offline)
                while (true) {
                    val value = stateFlow.value
                    val copy = DeviceInfo.copyWithMask(value as DeviceInfo, null, null, null, null, null, false, false, null, total, online, offline, false, true, true, null, null, null, null, null, null, false, false, false, 0, null, false, 2147467519)
                    if (stateFlow.compareAndSet(value, copy)) break
                }
            } catch (e: Exception) {
                // Reached when the body is not valid JSON, representation is not an object, or a
                // count is not a primitive; no parsed counts are stored.
                while (true) {
                    val value = stateFlow.value
                    val copy = DeviceInfo.copyWithMask(value as DeviceInfo, null, null, null, null, null, false, false, null, 0, 0, 0, false, false, false, null, null, null, null, null, null, false, false, false, 0, null, false, 2147469311)
                    if (stateFlow.compareAndSet(value, copy)) break
                }
                val effect = ShowSnackBar(context.getString(R.string.device_list_error_load_count))
                val scope = viewModel.viewModelScope
                val effectCoroutine = EffectCoroutine(viewModel, effect, null, 4)
                scope.launch(block = effectCoroutine)
            }
        }
        if (result is ApiError) {
            val code = result.code
            val message = result.message
            // A null message is recorded as an empty string in the event properties.
            val map = Collections.singletonMap("error", message ?: fallbackError)
            // With null analytics, neither the event nor the failure log is sent, but the state
            // update and snackbar still happen.
            if (analytics != null) {
                (analytics as FeedbackAnalyticsManager).trackEventWithProps("URS_LOAD_COUNT_FAILED-URSDevices", map)
            }
            if (analytics != null) {
                RequestBuilders.logFailure("loadDeviceCount failed: ", message, analytics, "UnattendedViewModel")
            }
            while (true) {
                val value = stateFlow.value
                val copy = DeviceInfo.copyWithMask(value as DeviceInfo, null, null, null, null, null, false, false, null, 0, 0, 0, false, false, false, null, null, null, null, null, null, false, false, false, 0, null, false, 2147473407)
                if (stateFlow.compareAndSet(value, copy)) break
            }
            val effect = ShowSnackBar(StringFormatter.formatError(context, R.string.device_list_error_load_count, context, code, message))
            val scope = viewModel.viewModelScope
            val effectCoroutine = EffectCoroutine(viewModel, effect, null, 4)
            scope.launch(block = effectCoroutine)
        }
        return Unit
    }
}
