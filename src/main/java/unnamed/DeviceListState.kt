package unnamed

/**
 * State of the device list (DeviceViewModel imports it as DeviceInfo; DeviceSummary's DeviceInfo
 * is another class). The constructor is positional in DeviceViewModel.initialState.
 */
data class DeviceListState(
    val devices: List<PowerOnRequest> = emptyList(),
    val groups: List<Any?> = emptyList(),
    val selectedGroupName: String = "All Groups",
    val selectedGroupId: String? = null,
    val searchQuery: String = "",
    val isSearchOpen: Boolean = false,
    val isLoading: Boolean = false,
    val defaultGroupId: String? = null,
    val onlineCount: Int = 0,
    val offlineCount: Int = 0,
    val totalCount: Int = 0,
    val isTotalCountLoading: Boolean = false,
    val totalCountFailed: Boolean = false,
    val isTotalCountShown: Boolean = false,
    val selectedTab: DeviceTab = DeviceTab.DEVICES,
    val statusFilter: String? = null,
    val osFilter: String? = null,
    val sortBy: String? = "display_name",
    val sortAscending: Boolean? = null,
    val deployLink: String? = null,
    val isDeployLinkLoading: Boolean = false,
    val showDeployError: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 0,
    val showUpsellFooter: Boolean = false,
    val showCpaaSTab: Boolean = false,
    val canAccessAuthTab: Boolean = false,
    val isPaidEdition: Boolean = false,
    /** The loaded list of each tab, dropped when a reload or a filter change makes it stale. */
    val cachedTabs: Map<DeviceTab, List<PowerOnRequest>> = emptyMap(),
    val wolSupported: Boolean = false,
    /** A deploy-link e-mail is being sent (ReplyMessageEffect). */
    val isSendingDeployLink: Boolean = false,
    /** Deploy-link e-mails sent so far; the share e-mail sheet closes when it grows. */
    val deployLinkSentCount: Int = 0,
    /** The device groups are being loaded (ReplyMessageEffect, event 1). */
    val isLoadingGroups: Boolean = false,
    /** A device search is running (ReplyMessageEffect, event 2). */
    val isSearching: Boolean = false,
) : DeviceGroupState(selectedGroupId, defaultGroupId)
