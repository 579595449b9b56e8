package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import unnamed.AssistUserSession as ViewModelHolderRepository

public class SessionViewModel(
    jf: SessionStartHolder,
    private val repository: ViewModelHolderRepository,
    en: HttpClientHolder,
    private val context: Context,
    private val preferences: ScopedHolder,
    private val tracker: ErrorLogger?,
) : StateViewModel2<ViewState2>() {

    init {
        // This coroutine starts as soon as the view model is constructed.
        dh7.s(this).launch(block = ViewModelCoroutine(26, this, null))
    }

    override fun initialState(): ViewState2 = SessionViewState(mp1.e, false)

    override fun handle(kz: UiIntent) {
        // Every intent passed here throws ClassCastException.
        throw ClassCastException()
    }

    private companion object
}
