/*
 * Exposes one Koin module whose definitions come from AppModuleDeclarations.
 */
package unnamed

import org.koin.dsl.module

object KoinModules2 {
    val appModule = module(moduleDeclaration = AppModuleDeclarations(13.toByte()))
}
