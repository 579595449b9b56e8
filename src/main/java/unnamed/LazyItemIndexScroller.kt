/*
 * Looks up lazy-list items in one of two ways, chosen by index. Variant 0 searches item keys
 * linearly and returns the first position whose key equals the value, or -1 when no key matches.
 * Any other variant treats the value as a position, checks that it lies in 0 until size(), and
 * then launches a LoadPagesCoroutine in the state's scope. It returns true at once, without
 * waiting for that coroutine.
 */
package unnamed

import kotlinx.coroutines.launch

class LazyItemIndexScroller(private val state: ScrollableSemantics, private val index: Byte) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0.toByte() -> {
                val itemProvider = state.itemProviderLambda.invoke() as ComposeSlot
                val count = itemProvider.size()
                var indexOf = 0
                while (indexOf < count) {
                    val itemKey = itemProvider.itemKey(indexOf)
                    if (itemKey == value) {
                        return indexOf
                    }
                    indexOf++
                }
                indexOf = -1
                return indexOf
            }

            else -> {
                val intValue = value as Int
                val itemProviderLambda = state.itemProviderLambda.invoke() as ComposeSlot
                val itemProvider = itemProviderLambda
                // An out-of-range position goes to Checks.fail with the bounds, e.g. index 5 on 5
                // items.
                if (intValue < 0 || intValue >= itemProviderLambda.size()) {
                    Checks.fail("Can't scroll to index $intValue, it is out of bounds [0, ${itemProvider.size()})")
                }
                val coroutineScope = state.coroutineScope
                coroutineScope.launch {
                    val coroutine = LoadPagesCoroutine(state, intValue, 1)
                    coroutine.invoke()
                }
                return true
            }
        }
    }
}
