package com.zoho.assist.ui.unattendedaccess.view

// Loads the next page of 20 devices; empty filter groups are sent as null.
suspend fun GroupsComputersListFragment.loadMoreItems() =
    ursDevices(computerList.size + 1, 20, null, viewModel.selectedFilter.statusGroup.ifEmpty { null } as List<String>?, viewModel.selectedFilter.osGroup.ifEmpty { null } as List<String>?)
