package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AssistUserSession as ViewModelHolderRepository

public class SessionViewModel(
    jf: SessionStartHolder,
    val repository: ViewModelHolderRepository,
    en: HttpClientHolder,
    val context: Context,
    val preferences: ScopedHolder,
    val tracker: ErrorLogger?,
) : StateViewModel2<ViewState2>() {

    init {
        // This coroutine starts as soon as the view model is constructed.
        // The session history load (kind 26 of the merged view-model coroutine; its body is
        // EditorCoroutine.loadSessionHistory).
        viewModelScope.launch { EditorCoroutine(this@SessionViewModel).loadSessionHistory() }
    }

    override fun initialState(): ViewState2 = SessionViewState(emptyList(), false)

    /** The state flow as this screen's state, as the history load (EditorCoroutine) updates it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getSessionMutableState")
    fun getMutableState(): MutableStateFlow<SessionViewState> = mutableState as MutableStateFlow<SessionViewState>

    override fun handle(kz: UiIntent) {
        // Every intent passed here throws ClassCastException.
        throw ClassCastException()
    }

    private companion object
}

