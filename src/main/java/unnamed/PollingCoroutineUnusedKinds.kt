package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.animation.core.Animatable as AnimatedValue

/**
 * The variants of the merged PollingCoroutine that no caller in the tree builds (only variant 1,
 * the invite polling timeout, is used). Kept here with their lines unchanged; this file stays out
 * of the build (staging/excludes.txt).
 */
class PollingCoroutineUnusedKinds private constructor(
    private val variant: Byte,
    private val numericField: Long,
    private val classRef: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> (classRef as TimedHost).handler.handle(numericField)
            2 -> {
                // Never returns; it ends only when the launching job is cancelled. Started 3500 ms
                // ago, it publishes 3500, then about 4500 a second later.
                while (true) {
                    (classRef as ElapsedTimeState).setElapsed(System.currentTimeMillis() - numericField)
                    delay(1000.toDuration(DurationUnit.MILLISECONDS))
                }
            }
            else -> (classRef as AnimatedValue).animateTo(PackedValue(numericField), AnimationSpecs.standard)
        }
    }
}
