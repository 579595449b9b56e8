package unnamed

/** The splash screen's state: loading until the start-up checks and prefetch are done. */
data class SplashUiState(
    val isLoading: Boolean = true,
)
