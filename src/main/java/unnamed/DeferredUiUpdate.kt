/*
 * Applies a deferred update to a saveable-state holder. Variant 0 writes a new registry, key,
 * saver, value and inputs into the holder, and renews its registered entry when the registry or
 * key changed. Any other variant throws IllegalStateException.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveRegistry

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
        val unit = Unit
        // changed starts at 1 for a new key; when the key is equal it takes registryChanged
        // instead. Example: same key with a new registry gives 1; same key and the same registry
        // gives 0.
        var changed = 1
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
                // Saver, value and inputs are overwritten on every call, even when no
                // re-registration follows.
                holder.saver = saver
                holder.value = fifth
                holder.inputs = inputs
                val entry = holder.entry
                // Re-register only when the registry or the key changed.
                if (entry != null && changed != 0) {
                    (entry as PackageReplacedReceiver).dispose()
                    // The old entry is disposed and cleared before registerEntry runs. When the
                    // holder has no entry yet, nothing is registered here even if the key changed.
                    holder.entry = null
                    holder.registerEntry()
                }
                return unit
            }
            else -> throw IllegalStateException("DeferredUiUpdate variant $variant is RequestAction")
        }
    }
}
