/*
 * Launches PdfRenderCoroutine on the owner's scope, passing the third and fourth arguments before
 * the first and second.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionLaunchFunction(private val owner: PageManager) : (Int, Int, Int, Int, String) -> Unit {
    override fun invoke(
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: String
    ) {
        owner.scope.launch { PdfRenderCoroutine(owner, p3, p4, p1, p2, p5).invoke(this) }
    }
}
