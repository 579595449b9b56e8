package unnamed

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/**
 * Builds the SDK's own Koin container, apart from the global one, with the application context
 * and the given modules.
 */
object KoinFactory {
    @JvmStatic
    fun create(context: Context, modules: List<Module>): Koin =
        koinApplication {
            androidContext(context)
            modules(modules)
        }.koin
}
