/*
 * Forwards a string and three ints to a coroutine launched on the owner's scope, returning without
 * waiting for it.
 */
package unnamed

import kotlinx.coroutines.launch

internal class CountUpdateHandler(
    private val owner: PageManager,
) : Function4<String, Int, Int, Int, Unit> {

    override fun invoke(p1: String, p2: Int, p3: Int, p4: Int) {
        owner.scope.launch(block = HtmlRangeStyleRoutine(owner, p1, p2, p3, p4, null))
    }
}
