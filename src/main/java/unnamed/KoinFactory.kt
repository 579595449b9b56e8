package unnamed

import android.content.Context
import org.koin.core.Koin
import org.koin.core.module.Module

/**
 * Builds the SDK's own Koin container, apart from the global one, with the application context
 * and the given modules.
 */
object KoinFactory {
    @JvmStatic
    fun create(context: Context, modules: List<Module>): Koin =
        // Started through KoinInitializer, whose container the streaming activity looks up.
        KoinInitializer.getOrStartKoin(context, ArrayList(modules))
}
