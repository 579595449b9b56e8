package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One row of the department picker. */
data class DepartmentItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val selected: Boolean,
)

/**
 * The department picker's state. The view model's coroutines write it under [departments],
 * [isLoading] and [isSwitching]; the picker sheet (DateFormatter.ShowSearchableList) reads the
 * same values as [items], [loading] and [updating].
 */
data class DepartmentState(
    val departments: List<DepartmentItem> = emptyList(),
    val isLoading: Boolean = false,
    val isSwitching: Boolean = false,
    @JvmField val query: String = "",
) {
    @JvmField val items: List<DepartmentItem> = departments
    @JvmField val loading: Boolean = isLoading
    @JvmField val updating: Boolean = isSwitching
}

/** A department picked in the list, as the switch coroutine takes it. */
typealias DepartmentOption = DepartmentItem

/** One-off effects of the department picker: a failure to show, or the switch done. */
data class DepartmentError(val message: String)
object DepartmentSwitched

/** The departments of the signed-in user, read from the user API (the profile lists them). */
class DepartmentRepository(@JvmField val api: SearchRepository)

/** The signed-in user's profile, with the departments the user belongs to. */
suspend fun SearchRepository.getUserProfile(): ApiResult<UserProfile?> = SearchRepository.fetchProfile(this)

/**
 * The department picker (ZAssistScreenKey$DepartmentScreen): lists the user's departments with the
 * current one selected (loadDepartments) and switches the session to the picked one.
 */
class DepartmentViewModel(
    @JvmField val accountProvider: AccountProvider,
    @JvmField val departmentRepository: DepartmentRepository,
    @JvmField val session: AssistUserSession,
    @JvmField val context: Context,
    @JvmField val analytics: ErrorLogger?,
) : StateViewModel<DepartmentState, Any, Any>() {

    /** The analytics logger, under the name the loading coroutine uses. */
    val tracker: ErrorLogger? get() = analytics

    /** The user API the department list is loaded from. */
    val profileService: DepartmentRepository get() = departmentRepository

    /** Where the selected department is kept: the user's session. */
    val departmentStore: DepartmentViewModel get() = this

    /** The stored department preference and its live value, as the switch coroutine writes them. */
    val preferences: DepartmentViewModel get() = this

    val prefs: SharedPreferences get() = session.prefs

    val selectedDepartmentId: MutableStateFlow<String?> get() = session.departmentIdFlow

    fun getSelectedDepartmentId(): String? = session.getDepartmentId()

    fun getMutableState(): MutableStateFlow<DepartmentState> = pendingState

    override fun createInitialState(): DepartmentState = DepartmentState()

    init {
        viewModelScope.launch { loadDepartments(this@DepartmentViewModel) }
    }

    override fun handleIntent(event: Any) {}

    /** The search field's text; the sheet filters the list by it. */
    fun onQueryChanged(query: String) {
        getMutableState().update { it.copy(query = query) }
    }

    /** Marks the department [id] as the picked one (the Apply button then switches to it). */
    fun selectDepartment(id: String) {
        getMutableState().update { state -> state.copy(departments = state.departments.map { it.copy(selected = it.id == id) }) }
    }

    /** Switches the user's department to [option] (EffectCoroutine kind 22). */
    fun applyDepartment(option: DepartmentOption) {
        viewModelScope.launch { EffectCoroutine(this@DepartmentViewModel, option, 22)(this) }
    }
}

/**
 * The department switch request in the form EffectCoroutine builds it: [kind] 0 of
 * UserSearchCoroutine, which saves [departmentId] as the user's preferred department.
 */
class DepartmentSwitchCall(
    private val api: SearchRepository,
    private val departmentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        UserSearchCoroutine(api, departmentId, kind.toByte()).run()
    }
}

/** Runs an API call into an [ApiResult] (the failure it threw as an error). */
object ApiCalls {
    suspend fun <T> safeCall(block: suspend () -> T): ApiResult<T> = safeApiCall(block)

    /**
     * The same call in the form a hand-written coroutine body makes it, with itself as
     * [continuation]: returns the [ApiResult], or COROUTINE_SUSPENDED when the call suspends (the
     * continuation is then resumed with the result).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("safeCallFrom")
    fun safeCall(block: suspend () -> Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { safeApiCall(block) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
