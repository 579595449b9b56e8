/*
 * Drives a department's group list: handleEvents either updates state directly (selection,
 * filtering, dismiss) or launches a coroutine in viewModelScope that calls one of the injected use
 * cases. The block passed to collectWithState then assigns fields such as groups, defaultGroupId
 * and error from the Result. Filtering works only on groups already loaded, so LoadGroups must
 * succeed first or the filtered list stays empty. Making or removing a default group changes only
 * defaultGroupId on success.
 */
package com.zoho.assist.ui.compose.devices.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class URSGroupVM @Inject constructor(
    private val getURSGroups: GetUrsGroupsUseCase,
    private val makeUsDefaultGroup: MakeUsDefaultGroupUseCase,
    private val removeUsDefaultGroup: RemoveUsDefaultGroupUseCase,
) :
    BaseViewModel<URSGroupEvent, URSGroupState, URSGroupEffect>() {

    override fun setInitialState() = URSGroupState()

    override fun handleEvents(event: URSGroupEvent) {
        // Null ids become empty strings before any use case is called, so a missing department or
        // group is still sent, as "".
        when (event) {
            is LoadGroups -> loadGroups(event.departmentId.orEmpty())

            is GroupSelected -> {
                // State is set before the effect, so whoever handles GroupSelectedEffect already
                // sees the new selection; a null group clears it and sends an empty id.
                setState { copy(selectedGroup = event.group) }
                setEffect { GroupSelectedEffect(event.group?.groupId.orEmpty()) }
            }

            is RemoveDefaultGroup -> removeDefaultGroup(event.group?.groupId.orEmpty(), event.departmentId.orEmpty())
            is MakeDefaultGroup -> makeDefaultGroup(event.group?.groupId.orEmpty(), event.departmentId.orEmpty())

            is DismissEvent -> setEffect { DismissGroupsEffect }

            is FilterGroups -> {
                // Groups whose name contains the query, ignoring case
                setState {
                    // With groups null the result is an empty list; for example, the query "sa"
                    // keeps "Sales" and "USA" because case is ignored.
                    copy(
                        filteredGroups = groups?.filter { it.groupName.contains(event.query, ignoreCase = true) }
                            ?: emptyList(),
                        searchQuery = event.query
                    )
                }
            }
        }
    }

    private fun loadGroups(departmentID: String) {
        viewModelScope.launch {
            getURSGroups(departmentID = departmentID).collectWithState(
                {
                    // Null entries in contactDtoList are dropped; a null list leaves groups null,
                    // which later filters to an empty list.
                    it.onSuccess { contactResponse ->
                        groups = contactResponse.contactDtoList?.filterNotNull()
                        isLoading = false
                        defaultGroupId = contactResponse.defaultGroupId
                        mappedAccountName = contactResponse.mappedAccountName
                    }.onFailure {
                        isLoading = false
                        error = it
                        loadingFailed = true
                    }
                }
            )
        }
    }

    /**
     * On success only defaultGroupId changes, taken from the response rather than from groupId,
     * and isLoading is not touched; failure clears isLoading and stores the error.
     */
    private fun makeDefaultGroup(groupId: String, departmentID: String){
        viewModelScope.launch {
            makeUsDefaultGroup(groupID = groupId, departmentID = departmentID).collectWithState(
                {
                    it.onSuccess { contactResponse ->
                        defaultGroupId = contactResponse.defaultGroupId
                    }.onFailure {
                        isLoading = false
                        error = it
                    }
                }
            )
        }
    }

    /**
     * Same flow as makeDefaultGroup: the server's returned defaultGroupId replaces the current
     * one.
     */
    private fun removeDefaultGroup(groupId: String,departmentID: String){
        viewModelScope.launch {
            removeUsDefaultGroup(groupID = groupId, departmentID = departmentID).collectWithState(
                {
                    it.onSuccess { contactResponse ->
                        defaultGroupId = contactResponse.defaultGroupId
                    }.onFailure {
                        isLoading = false
                        error = it
                    }
                }
            )
        }
    }

}
