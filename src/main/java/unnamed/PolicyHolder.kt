package unnamed

/**
 * The no-argument instance the SDK's network module (DefinitionLambda kind 17) creates at start.
 * Its library roles stand in LibraryPolicyHolder, outside the build.
 */
class PolicyHolder(@JvmField val tag: Byte) {

    /**
     * Tag 18 matches no special branch, so this instance gets the default behaviour of every
     * tag-dependent method.
     */
    constructor() : this(18) {
    }

    companion object {
        /** Alignment.Center (NetworkStatsUiKt). */
        @JvmField val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

        /** Alignment.CenterHorizontally (NetworkStatsUiKt). */
        @JvmField val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally

        /** Alignment.CenterVertically (NetworkStatsUiKt). */
        @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

        /** Alignment.Start (NetworkStatsUiKt). */
        @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

        /** Alignment.Bottom (NetworkStatsUiKt). */
        @JvmField val bottom: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Bottom
    }
}
