package unnamed

/** State of SessionViewModel: the items it lists and whether they are still loading. */
data class SessionViewState(
    val items: List<Any?>,
    val isLoading: Boolean,
) : ViewState2
