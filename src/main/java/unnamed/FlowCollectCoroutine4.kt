/*
 * Collects the source's flow into the collector through a CollectorLambda given the variant; a
 * source that is not a FlowProbeSource makes the cast throw.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource as ProbeSource

class FlowCollectCoroutine4(
    private val source: ProbeSource,
    private val collector: CollectedValues,
    private val variant: Byte,
) {
    suspend operator fun invoke() {
        (source as FlowProbeSource).flow.collect(CollectorLambda(collector, variant))
    }
}
