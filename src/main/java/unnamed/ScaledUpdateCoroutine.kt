/*
 * Scrolls owner's scroller to amount and to the current value's size times scale, truncated, or
 * zero when null.
 */
package unnamed

class ScaledUpdateCoroutine(
    private val owner: ScaleOwner,
    private val amount: Int,
    private val scale: Float,
) {
    suspend fun run() {
        val current = owner.current.value
        val offset = if (current != null) current.size * scale else 0.0F
        owner.scroller.scrollTo(amount, offset.toInt())
    }
}
