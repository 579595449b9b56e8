/*
 * Relays each state from an upstream secondary-technician invite flow into the view model's
 * `secondaryTechnicianInviteResponse`. It builds new state objects instead of passing the received
 * ones through.
 */
package com.zoho.assist.ui.streaming.streaming.viewmodel

import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.base.ResponseState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [kotlinx.coroutines.flow.FlowCollector] that forwards collected
 * [ResponseState] values onto `viewModel.secondaryTechnicianInviteResponse`.
 */
internal class SecondaryTechnicianInviteCollector(
    private val viewModel: StreamScreenViewModel,
) : FlowCollector<ResponseState<SecondaryTechnicianInviteResponse>> {
    /**
     * Runs in the collecting coroutine and handles values one at a time, in the order the flow
     * produces them.
     */
    override suspend fun emit(value: ResponseState<SecondaryTechnicianInviteResponse>) {
        // Loading is re-tagged with a fixed tag, success keeps only the data, and error keeps only
        // the throwable. Any other state is dropped without emitting.
        when (value) {
            is ResponseState.ResponseLoading -> {
                viewModel.secondaryTechnicianInviteResponse.emit(
                    ResponseState.ResponseLoading("GET_SECONDARY_TECH_INVITE_TAG"),
                )
            }

            is ResponseState.ResponseSuccess -> {
                viewModel.secondaryTechnicianInviteResponse.emit(
                    ResponseState.ResponseSuccess(value.data),
                )
            }

            is ResponseState.ResponseError -> {
                viewModel.secondaryTechnicianInviteResponse.emit(
                    ResponseState.ResponseError(value.throwable),
                )
            }

            else -> {}
        }
    }
}
