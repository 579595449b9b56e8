package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import org.koin.compose.currentKoinScope as koinScopeOfComposition

/**
 * Koin Compose's currentKoinScope in the form the Kotlin screens call it, with the composer and
 * changed flags given (the form Java callers call org.koin.compose.KoinApplicationKt in).
 */
object KoinScopes {
    private val current: @Composable () -> Scope = { koinScopeOfComposition() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun currentKoinScope(composer: Composer, changed: Int): Scope =
        (current as (Composer, Int) -> Scope)(composer, changed)
}

/** Koin's view-model lookup (org.koin.viewmodel.resolveViewModel) under the name the screens call. */
object ViewModelResolver {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        store: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = org.koin.viewmodel.resolveViewModel(vmClass, store, key, extras, qualifier, scope, parameters)
}

/** Koin's default creation extras of a view-model store owner (org.koin.viewmodel.defaultExtras). */
object ViewModelExtras {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)
}
