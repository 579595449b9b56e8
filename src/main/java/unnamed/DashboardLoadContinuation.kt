/*
 * Loads the home dashboard for HomeViewModel. It reads license and feature flags from prefs and
 * publishes them to state. When remote support is denied or inactive it stops with zeroed counts;
 * otherwise it fetches counts and recent sessions concurrently in sentryContext. Session DTOs
 * become DeviceItem2 rows with localized status text, sorted and cut to four. Counts, sessions and
 * their failures then reach state, analytics and the effect stream in that order, and isRefreshing
 * is cleared at the end. pendingId and pendingName carry the org and user of the previous call
 * from one call to the next.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

private suspend fun HomeViewModel.loadDashboard(sentryContext: CoroutineScope) {
    // Scheduling is enabled when either license is present and the feature flag is on; a missing
    // flag counts as on.
    val bothEnabled = (prefs.isRsLicensed || prefs.isRaLicensed) &&
        prefs.prefs.getBoolean("feature_schedule_session", true)
    val joinDomain  = prefs.prefs.getString("join_domain", null) ?: ""
    val agentName   = sessionRepository.getAgentName()
    // Remote support and unattended access are both unavailable for a signed-in account
    val isRsDenied  = if (prefs.orgName.isNotBlank()) {
        !prefs.prefs.getBoolean("rs_enabled", false) &&
            (!prefs.prefs.getBoolean("rs_allowed", true) && !prefs.prefs.getBoolean("module_remote_support", true)) &&
            (!prefs.prefs.getBoolean("ra_enabled", false) && (!prefs.prefs.getBoolean("ra_allowed", true) &&
                !prefs.prefs.getBoolean("module_unattended_access", true)))
    } else {
        // Without an org name, access is never treated as denied.
        false
    }
    // Denied is checked first, so inactive needs a signed-in org, no denial, an RS license present
    // and rs_enabled false; the two flags are never both true.
    val isRsInactive = prefs.orgName.isNotBlank() && !isRsDenied && prefs.prefs.getBoolean(
        "rs_license_present",
        false
    ) && !prefs.prefs.getBoolean("rs_enabled", false)
    val currentUserEmail = prefs.userEmail
    val currentOrgId = prefs.orgId
    // The refreshing indicator shows only when the org id or the email differs from the previous
    // call; the same org and the same email as last time give false, so a repeat load updates
    // silently.
    val shouldLoadBriefs = when (currentOrgId) {
        pendingId -> when (currentUserEmail) {
            pendingName -> false
            else -> true
        }

        else -> true
    }

    // These are stored before fetching, so the next call compares against this one even if the
    // fetches below fail.
    pendingId = currentOrgId
    pendingName = currentUserEmail
    updateState {
        it.copy(
            agentName = agentName,
            isRefreshing = shouldLoadBriefs,
            isScheduleEnabled = bothEnabled,
            joinDomain = joinDomain,
            isRsDenied = isRsDenied,
            isRsInactive = isRsInactive,
        )
    }

    // The early return skips the final isRefreshing reset, so this update clears it itself along
    // with the zeroed counts and the empty list.
    if (isRsDenied || isRsInactive) {
        _state.update {
            it.copy(
                sessionCount = 0,
                historyCount = 0,
                scheduledCount = 0,
                dummyDevices = emptyList(),
                isRefreshing = false,
            )
        }
        return
    }

    // Load counts and sessions concurrently
    val countsDeferred = sentryContext.async { loadDashboardCounts(currentUserEmail) }
    val sessionsDeferred = sentryContext.async { loadDashboardSessions(currentUserEmail) }

    // awaitAll rethrows the first failure of either fetch; once it returns, the await calls below
    // complete without suspending.
    awaitAll(countsDeferred, sessionsDeferred)

    when (val countsResult = countsDeferred.await()) {
        is ApiSuccess -> {
            val packed = countsResult.data
            logger?.d("HomeViewModel", "Dashboard counts: sessions=${packed.sessions}, history=${packed.history}")
            // Null counts from the server become 0.
            updateState {
                it.copy(
                    sessionCount = (packed.sessions ?: 0L).toInt(),
                    historyCount = (packed.history ?: 0L).toInt(),
                )
            }
            trackConditionUtils?.trackEventWithProps(
                "DASHBOARD_LOADED-Home",
                mapOf("sessionCount" to (packed.sessions ?: 0L), "historyCount" to (packed.history ?: 0L))
            )
        }
        is ApiError -> {
            trackConditionUtils?.trackEventWithProps("DASHBOARD_COUNTS_FAILED-Home",
                mapOf("error" to (countsResult.message ?: "")))
            logger?.e("HomeViewModel", "Dashboard counts failed: ${countsResult.message}", null)
            val errorMessage = ErrorMessage(formatStringResource(
                context, R.string.home_error_load_dashboard, context, countsResult.cause, countsResult.message,
            ))
            // The effect is emitted in a separate coroutine so loadDashboard does not suspend on
            // the effect stream; the counts in state keep their previous values.
            viewModelScope.launch { _effect.emit(errorMessage) }
        }
        else -> Unit
    }

    when (val sessionsResult = sessionsDeferred.await()) {
        is ApiSuccess -> {
            val sessions = sessionsResult.data
            val orgName = prefs.orgName

            val uiList = sessions.map { dto ->
                val statusRaw = dto.sessionStatus
                val sessionTime = dto.sessionTime
                val digest = dto.digest
                val technicianEmail = dto.technicianEmail
                val scheduleSessionId = dto.scheduleSessionId

                val hasScheduleId = !scheduleSessionId.isNullOrBlank()
                // A row is scheduled when it has a non-blank schedule id and its status is blank
                // or YET_TO_START; any other status uses the fixed labels below.
                val isScheduled = (statusRaw.isNullOrBlank() || statusRaw == "YET_TO_START") && hasScheduleId

                val statusText = if (isScheduled) {
                    val scheduledAt = parseSessionTime(sessionTime)
                    val delayedStatus = if (scheduledAt != null) {
                        val delayMs = System.currentTimeMillis() - scheduledAt
                        if (delayMs > 0L) {
                            val resources = context.resources
                            // Delay is shown in minutes, hours, days or weeks
                            var minutes = delayMs / 60000L
                            val duration = when {
                                minutes < 60L -> {
                                    if (minutes < 1L) {
                                        minutes = 1L
                                    }
                                    val count = minutes.toInt()
                                    resources.getQuantityString(R.plurals.duration_minutes, count, count)
                                }
                                minutes < 1440L -> {
                                    val count = (minutes / 60L).toInt()
                                    resources.getQuantityString(R.plurals.duration_hours, count, count)
                                }
                                minutes < 10080L -> {
                                    val count = (minutes / 1440L).toInt()
                                    resources.getQuantityString(R.plurals.duration_days, count, count)
                                }
                                else -> {
                                    val count = (minutes / 10080L).toInt()
                                    resources.getQuantityString(R.plurals.duration_weeks, count, count)
                                }
                            }
                            context.getString(R.string.sessions_status_delayed_by, duration)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A scheduled session that is not yet due, or whose time cannot be parsed,
                    // shows no status text.
                    delayedStatus ?: ""
                } else {
                    // Unknown statuses fall back to the same label as INITIATED.
                    when (statusRaw) {
                        "INITIATED" -> context.getString(R.string.sessions_status_yet_to_join)
                        "CUSTOMER_WAITING", "TECHNICIAN_WAITING" -> context.getString(R.string.sessions_status_customer_waiting)
                        "ONGOING" -> context.getString(R.string.sessions_status_in_session)
                        "CLOSED" -> context.getString(R.string.sessions_status_completed)
                        "EXPIRED" -> context.getString(R.string.sessions_status_expired)
                        else -> context.getString(R.string.sessions_status_yet_to_join)
                    }
                }

                // Both emails are trimmed before comparing, so surrounding spaces do not affect
                // the match.
                val agentEmailNorm = currentUserEmail.orEmpty().trim()
                val techEmailNorm = technicianEmail?.trim().orEmpty()
                // The match holds when either side is blank, or when technicianEmail equals
                // the current user's email ignoring case.
                val isTechMatch = techEmailNorm.isBlank() || agentEmailNorm.isBlank() ||
                    techEmailNorm.equals(agentEmailNorm, ignoreCase = true)

                // The id falls back from sessionId to digest to an empty string;
                // sessionCreatedTime and osName are not taken from the DTO.
                DeviceItem2(
                    id = dto.sessionId ?: digest ?: "",
                    digest = digest ?: "",
                    sessionId = dto.sessionId ?: "",
                    scheduleSessionId = scheduleSessionId ?: "",
                    sessionTime = formatSessionTime(sessionTime),
                    sessionCreatedTime = 0L,
                    sessionTitle = dto.title ?: "",
                    customerEmail = dto.customerEmail ?: "",
                    technicianEmail = technicianEmail ?: "",
                    statusText = statusText,
                    isScheduled = isScheduled,
                    isInitiated = statusRaw == "INITIATED",
                    isWaiting = statusRaw == "CUSTOMER_WAITING" || statusRaw == "TECHNICIAN_WAITING",
                    isInSession = statusRaw == "ONGOING",
                    isCompleted = statusRaw == "CLOSED",
                    isExpired = statusRaw == "EXPIRED",
                    isMatchingConsultant = isTechMatch,
                    osName = ""
                )
            }

            val maxSessionsToShow = 4

            // Sorting happens before truncation, so the rows shown are the first four in the
            // comparator's order, not the first four received.
            val sortedAll = uiList.sortedWith(SortKeyComparator(this@loadDashboard)).take(maxSessionsToShow)

            _state.update {
                it.copy(dummyDevices = sortedAll)
            }
        }
        is ApiError -> {
            // A sessions failure is only tracked and logged; no error effect is emitted and
            // dummyDevices keeps its previous list.
            trackConditionUtils?.trackEventWithProps("DASHBOARD_SESSIONS_LOAD_FAILED-Home",
                mapOf("error" to (sessionsResult.message ?: "")))
            logger?.e("HomeViewModel", "Dashboard sessions failed: ${sessionsResult.message}", null)
        }
        else -> Unit
    }

    // This runs after both results are handled, whatever their outcome; results that are neither
    // success nor error are ignored by the else branches.
    _state.update {
        it.copy(isRefreshing = false)
    }
}
