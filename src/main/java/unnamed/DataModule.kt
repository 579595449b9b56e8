/*
 * Exposes the Koin module built from DataDeclarations with argument 0.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object DataModule {

    val module: Module = module(moduleDeclaration = DataDeclarations(0))
}
