package unnamed

/*
 * Lost names under which the shrunk Kotlin code refers to material3's SnackbarHostState (the screen's
 * message host: showSnackbar). Java callers use androidx.compose.material3.SnackbarHostState.
 */
typealias RequestGate = androidx.compose.material3.SnackbarHostState
typealias MessageHost = androidx.compose.material3.SnackbarHostState
/** The in-session message host as the stream-screen jobs pass it (SessionControlNotifier, FreeSessionWarning, FlowCollectorCoroutine read it as the snackbar host). */
typealias ContextHolder = androidx.compose.material3.SnackbarHostState
