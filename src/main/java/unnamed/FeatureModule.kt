/*
 * Exposes the Koin module built from FeatureDeclarations with argument 2.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureModule {
    val module: Module = module(moduleDeclaration = FeatureDeclarations(2))
}
