package unnamed

/** State of the device detail screen. */
data class DeviceDetailState(
    val id: String = "",
    val name: String = "",
    val hostname: String? = null,
    /** The device's URS key, the one power on (wake on LAN) sends. */
    val ursKey: String? = null,
    /** The device's OS text, as the list gives it (see PlatformUtils.parsePlatform). */
    val platform: String? = null,
    val favourite: Boolean = false,
    val tab: String = "",
    val expandedSections: Set<String> = emptySet(),
) {
    /** Collapses the section if it was expanded, expands it otherwise. */
    fun toggleSection(action: ToggleSection): DeviceDetailState {
        val sections = expandedSections.toMutableSet()
        if (sections.contains(action.sectionId)) {
            sections.remove(action.sectionId)
        } else {
            sections.add(action.sectionId)
        }
        return copy(expandedSections = sections)
    }
}
