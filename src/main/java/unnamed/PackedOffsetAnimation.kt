package unnamed

/**
 * Masking y to 32 bits stops its sign extension from overwriting x.
 */
public suspend fun SessionHost.packedOffsetAnimation(deltaX: Float, deltaY: Float) {
    // Both floats share one long: x in the high 32 bits, y in the low 32 bits.
    val packedOffset = (deltaX.toRawBits().toLong() shl 32) or (deltaY.toRawBits().toLong() and 0xFFFFFFFFL)
    SuspendTimer.measureElapsedTime(this.timeoutScheduler, packedOffset)
}
