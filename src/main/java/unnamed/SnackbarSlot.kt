package unnamed

import androidx.compose.runtime.Composer

/** The snackbar slot AppSnackbarHost hands to SnackbarHost: material3 Snackbar(data). */
object SnackbarSlot : Function3<androidx.compose.material3.SnackbarData, Composer, Int, Unit> {
    override fun invoke(data: androidx.compose.material3.SnackbarData, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) { androidx.compose.material3.Snackbar(data) }
}
