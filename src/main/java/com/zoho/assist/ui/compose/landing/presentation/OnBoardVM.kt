/*
 * Holds the onboarding screen state and turns each OnBoardEvent into a state update through
 * BaseViewModel's setState, adding a one-off effect through setEffect for the loading and
 * secondary-action events.
 */
package com.zoho.assist.ui.compose.landing.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zoho.assist.ui.compose.core.base.BaseViewModel
import com.zoho.assist.ui.compose.landing.domain.GetUserDetail
import unnamed.HideLoadingEffect
import unnamed.HideLoadingEvent
import unnamed.JoinSessionEvent
import unnamed.OnBoardEffect
import unnamed.OnBoardEvent
import unnamed.OnBoardState
import unnamed.SecondaryActionEffect
import unnamed.SecondaryActionEvent
import unnamed.ShowLoadingEffect
import unnamed.ShowLoadingEvent

@HiltViewModel
class OnBoardVM @Inject constructor(private val getUserDetail: GetUserDetail) : BaseViewModel<OnBoardEvent, OnBoardState, OnBoardEffect>() {

    /**
     * Initial state built from positional arguments; what each slot means follows OnBoardState's
     * constructor order.
     */
    override fun setInitialState(): OnBoardState = OnBoardState(false, true, null, null, null, null)

    override fun handleEvents(event: OnBoardEvent) {
        when (event) {
            is JoinSessionEvent -> {
                // A join marks the screen as loading and unfocused and stores the event's session
                // key and digest; the coroutine on the IO dispatcher then clears the loading flag.
                setState { copy(isLoading = true, isFocused = false, joinKey = event.sessionKey, digest = event.digest) }
                viewModelScope.launch(Dispatchers.IO) {
                    setState { copy(isLoading = false) }
                }
            }

            // Show and hide both set isLoading and also emit a matching effect for one-time
            // handling.
            ShowLoadingEvent -> {
                setState { copy(isLoading = true) }
                setEffect { ShowLoadingEffect }
            }

            SecondaryActionEvent -> {
                setEffect { SecondaryActionEffect }
            }

            HideLoadingEvent -> {
                setState { copy(isLoading = false) }
                setEffect { HideLoadingEffect }
            }
        }
    }
}
