package unnamed

/**
 * State of the dashboard (HomeViewModel): [items] are the sessions it lists inline.
 * StateUpdateAction (kinds 2-4) named it DeviceListState, like the device list's state.
 */
data class HomeUiState(@JvmField val items: List<DeviceItem2> = emptyList()) {
    companion object {
        /** StateUpdateAction's copy: [items] replaced when bit 6 of [mask] is clear; it passes no other field. */
        @JvmStatic
        fun copy(
            state: HomeUiState, o0: Any?, o1: Any?, o2: Any?, i3: Int, i4: Int, i5: Int, items: List<DeviceItem2>?,
            b7: Boolean, b8: Boolean, b9: Boolean, o10: Any?, b11: Boolean, b12: Boolean, o13: Any?, mask: Int,
        ) = if ((mask and 64) == 0) state.copy(items = items!!) else state
    }
}
