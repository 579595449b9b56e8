package unnamed

import org.koin.core.Koin

/**
 * A deferred lookup in the SDK's Koin, which the SDK holder carries as its payload: kind 0 gives
 * the config the SDK was started with, kind 1 its logger.
 */
class KoinLookup(
    @JvmField val holder: MultiRoleHolder,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val koin = holder.payload as Koin
        return when (kind.toInt()) {
            0 -> koin.get<AssistSDKConfig>()
            else -> koin.get<Logger>()
        }
    }
}
