package unnamed

import org.koin.core.module.Module

/** Fills the SDK's config module: the config the SDK was started with. */
class ConfigModuleLambda(
    @JvmField val kind: Byte,
    @JvmField val config: AssistSDKConfig,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AssistSDKConfig> { config }
    }
}
