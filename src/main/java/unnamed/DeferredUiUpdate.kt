package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A no-argument callback with two bodies chosen by variant. The six slots hold different types per
 * variant.
 */
class DeferredUiUpdate(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Byte
) : NoArgFunction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        var changed = 1
        // changed starts at 1. If the key is unchanged, it falls back to whether the registry
        // changed. For example, same registry and same key give 0 and no re-registration. A new
        // key gives 1.
        var registryChanged = 0
        val sixth = this.sixth
        val fifth = this.fifth
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (variant.toInt()) {
            0 -> {
                val holder = first as PrimitiveAtomicReference
                val saver = second as ChatDispatcher
                val registry = third as SaveRegistry
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                if (holder.registry !== registry) {
                    holder.registry = registry
                    registryChanged = 1
                }
                if (!SupportUiUtils.areEqual(holder.key, key)) {
                    holder.key = key
                } else {
                    changed = registryChanged
                }
                // Saver, value and inputs are refreshed on every call, even when nothing is
                // re-registered.
                holder.saver = saver
                holder.value = fifth
                holder.inputs = inputs
                val entry = holder.entry
                // Re-register only when the registry or the key changed.
                if (entry != null && changed != 0) {
                    (entry as PackageReplacedReceiver).dispose()
                    // The entry is cleared before registerEntry so the old disposed entry is not
                    // kept.
                    holder.entry = null
                    holder.registerEntry()
                }
                return unit
            }
            else -> {
                val settings = first as SettingsState2
                val scope = second as CoroutineScope
                val trackAction = third as FAnalyticsTracker
                val prompt = fourth as PromptState
                val context = fifth as Context
                val session = sixth as StreamingSession
                val value = settings.clientId.value as String?
                if (value != null && !StringUtils2.isBlank(value)) {
                    val map = ImmutableMaps.hashMapOf(Pair2("clientId", value))
                    try {
                        trackAction.invoke("SHARE_MY_SCREEN_REQUESTED-Streaming", map)
                    } catch (ignored: Throwable) {
                        // Analytics failures must not block the request.
                    }
                    SessionUtils.trackFeatureCount(trackAction, "INSESSION_REQUEST_CONTROL-FeatureCount")
                    scope.launch(block = RequestControlTask(session, value, null, 1) as suspend CoroutineScope.() -> Unit)
                } else {
                    scope.launch(block = LocalPromptTask(prompt, context, null, 20) as suspend CoroutineScope.() -> Unit)
                }
                return unit
            }
        }
    }
}
