/*
 * Exposes a Koin module whose declarations come from a dispatching function.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules2 {
    @JvmField
    val appModule: Module = module(moduleDeclaration = DispatchingFunction(24) as Module.() -> Unit)
}
