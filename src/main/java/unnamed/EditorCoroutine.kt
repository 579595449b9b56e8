/*
 * Three suspend loaders share one pattern: each asks a view model for its services, calls a remote
 * API and branches on whether the result is an ApiSuccess or an ApiError. On success the payload
 * is mapped into UI items and written into the view model's mutable state. On error the failure is
 * tracked and logged, the loading flag is cleared, and a one-off effect is launched on
 * viewModelScope. Only the session and department loaders set isLoading to true before their call;
 * the email check only clears it afterwards.
 */
package unnamed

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
import unnamed.NetworkResultMapper as RequestHelper
import unnamed.StringFormatter as ErrorFormatter

/**
 * Holds no state of its own; everything loadSessionHistory needs (context, tracker, repository,
 * preferences) is read from the wrapped SessionViewModel.
 */
class EditorCoroutine(private val viewModel: SessionViewModel) {

    suspend fun loadSessionHistory() {
        val ctx = viewModel.context
        val logger = viewModel.tracker
        val repo = viewModel.repository
        val storage = viewModel.preferences

        // The flag is raised before the request, and each of the two handled outcomes below sets
        // it back to false.
        viewModel.getMutableState().update { state ->
            state.copy(isLoading = true)
        }

        val userId = repo.getZuid()

        val req = SessionHistoryRequest(storage.store, "rs", userId, null, 1)

        val items = RequestHelper.executeRequest(req)

        when (items) {
            is ApiSuccess -> {
                val value = items.value
                val currentUser = repo.getUserName()

                // Each record becomes one SessionHistoryItem; the list keeps the order of the API
                // result.
                val sessions = value.map { record ->
                    val technician = record.technicianName
                    val customer = record.customerName
                    // Prefer the participant that isn't the signed-in user
                    val otherParty = listOf(technician, customer)
                        .firstOrNull { !it.isNullOrBlank() && !it.equals(currentUser, ignoreCase = true) }
                        ?: technician ?: customer ?: ""
                    // If no participant differs from the current user, otherParty falls back to
                    // technician, then customer, so it can be the user's own name. For example,
                    // technician equal to the user (ignoring case) with a null customer gives the
                    // technician. name only differs from otherParty when otherParty is blank.
                    val name = if (otherParty.isBlank()) customer ?: technician ?: "" else otherParty
                    // A record without a sessionId gets an empty id, so all such records share the
                    // same key in the distinctBy step below.
                    val id = record.sessionId?.toString() ?: ""
                    // When formatDate yields a blank string, a localized "unavailable" text is
                    // shown instead.
                    val date = SessionFormat.formatDate(record.date, record.time).ifBlank {
                        ctx.getString(R.string.sessions_history_date_unavailable)
                    }
                    // Integer division truncates: 59,999 ms gives 0 and shows "< 1 min", 150,000
                    // ms gives 2 and shows "2 mins". A null duration shows an empty string.
                    val duration = record.durationMillis?.let { millis ->
                        val minutes = millis / 60000L
                        if (minutes < 1L) "< 1 min" else "$minutes mins"
                    } ?: ""
                    val hasRecording = record.hasRecording ?: false
                    // Lowercasing with Locale.ROOT keeps the match independent of the device
                    // language. A null status never matches, so the item is not active.
                    val isActive = listOf("active", "pending", "waiting")
                        .contains(record.status?.lowercase(Locale.ROOT))
                    SessionHistoryItem(id, name, otherParty, date, duration, hasRecording, isActive)
                }

                viewModel.getMutableState().update { state ->

                    val newList = sessions.distinctBy { it.id }

                    state.copy(items = newList, isLoading = false)
                }
            }

            is ApiError -> {
                val message = items.message
                // A null message is sent to the tracker as an empty string.
                logger?.trackEvent("SESSION_HISTORY_LOAD_FAILED-RemoteSupport", mapOf(
                    "error" to (message ?: ""),
                ))
                if (logger != null) {
                    LogUtils.logFailure("loadHistory failed: ", message, logger, "SessionHistoryVM")
                }
                viewModel.getMutableState().update { state -> state.copy(isLoading = false) }

                // The user-facing text is built from the API error code and message through the
                // formatter.
                val effect = UiEffect.Failure(ErrorFormatter.format(ctx, R.string.session_history_error_load, ctx, items.code, message))
                // launch returns at once, so the loader finishes without waiting for the effect to
                // be delivered.
                viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, effect, null, 4))
            }
        }
    }
}

internal suspend fun loadDepartments(viewModel: DepartmentViewModel) {
    val tracker = viewModel.tracker
    viewModel.getMutableState().update { state -> state.copy(isLoading = true) }
    val result = viewModel.profileService.api.getUserProfile()
    if (result is ApiSuccess) {
        // A null profile value is treated as having no departments, which leaves currentId null
        // and the list empty.
        val departments = result.value?.departments ?: emptyList()
        val selectedId = viewModel.departmentStore.getSelectedDepartmentId()
        // Fall back to the first department when the stored one is gone
        val currentId = departments.firstOrNull { it.id == selectedId }?.id
            ?: departments.firstOrNull()?.id
        val items = departments.map { department ->
            val id = department.id
            // The label falls back from displayName to name and then to the raw id.
            val name = department.displayName ?: department.name ?: id
            // Every item whose id equals currentId is flagged, so exactly one item is flagged
            // unless ids repeat.
            DepartmentItem(id, name, id == currentId)
        }
        viewModel.getMutableState().update { state -> state.copy(departments = items, isLoading = false) }
    }
    if (result is ApiError) {
        val message = result.message
        tracker?.trackEvent("DEPT_LOAD_FAILED-Organization", mapOf("error" to (message ?: "")))
        if (tracker != null) {
            LogUtils.logFailure("loadDepartments failed: ", message, tracker, "DepartmentVM")
        }
        viewModel.getMutableState().update { state -> state.copy(isLoading = false) }
        // The API's own message is preferred; the localized default is used only when it is null.
        val effect = DepartmentError(message ?: viewModel.context.getString(R.string.dept_error_load))
        viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, effect, null, 4))
    }
}

internal suspend fun checkEmailVerified(viewModel: EmailVerificationViewModel) {
    val context = viewModel.context
    val tracker = viewModel.tracker
    val api = viewModel.verificationService.api
    val result = RequestHelper.executeRequest(UserApiRequest(api, null, 1))
    if (result is ApiSuccess) {
        val status = result.value
        // The verified flag is stored before the UI state is touched, whether it is true or false.
        viewModel.userRepository.setEmailVerified(status.isVerified)
        viewModel.getMutableState().update { state -> state.copy(isLoading = false) }
        // A verified status emits EmailVerified. Otherwise an error effect with a localized "not
        // verified" text is emitted, even though the request itself succeeded.
        if (status.isVerified) {
            tracker?.trackEvent("EMAIL_VERIFICATION_SUCCESS-UserActions")
            tracker?.log(LogLevel.INFO, "EmailVerificationViewModel", "Email verified successfully", null)
            viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, EmailVerified, null, 4))
        } else {
            tracker?.trackEvent("EMAIL_NOT_VERIFIED-UserActions")
            tracker?.log(LogLevel.WARN, "EmailVerificationViewModel", "Email not verified after IAM flow", null)
            val effect = EmailVerificationError(context.getString(R.string.auth_email_verify_error_not_verified))
            viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, effect, null, 4))
        }
    }
    if (result is ApiError) {
        val message = result.message
        tracker?.trackEvent("EMAIL_VERIFY_CHECK_FAILED-UserActions", mapOf("error" to (message ?: "")))
        if (tracker != null) {
            LogUtils.logFailure("isEmailVerified check failed: ", message, tracker, "EmailVerificationViewModel")
        }
        viewModel.getMutableState().update { state -> state.copy(isLoading = false) }
        // Same fallback as the department loader: the server message if present, otherwise a
        // localized "check failed" text.
        val effect = EmailVerificationError(message ?: context.getString(R.string.auth_email_verify_error_check_failed))
        viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, effect, null, 4))
    }
}
