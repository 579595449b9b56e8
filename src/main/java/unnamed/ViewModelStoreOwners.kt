package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner as the shrunk screen code reads it, with an explicit composer. */
object ViewModelStoreOwners {
    /** LocalViewModelStoreOwner.current; null when no owner was provided. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? {
        val read: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (read as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 0)
    }
}
