/*
 * Passes source.emitEvent either target wrapped in a FlowCollectorAdapter (variant 0) or target
 * itself (any other variant).
 */
package unnamed

class FlowCollectCoroutine3(
    private val variant: Byte,
    private val source: EventBus,
    private val target: TimeStamp
) {
    suspend operator fun invoke() {
        when (variant) {
            0.toByte() -> source.emitEvent(
                FlowCollectorAdapter(target)
            )
            else -> source.emitEvent(target)
        }
    }
}
