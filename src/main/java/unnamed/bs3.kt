package unnamed

import kotlin.sequences.SequenceScope as wd5

/**
 * Yields every occupied slot of the wrapped set in table order, storing the slot index
 * in [iterator] before each element is handed out.
 */
class bs3(
    private val wrapper: cs3,
    private val iterator: r92
) : suspend (wd5) -> Unit {

    override suspend fun invoke(scope: wd5) {
        val metadata = wrapper.f.a
        // The last metadata word is never scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        for (i in 0..lastIndex) {
            var group = metadata[i]
            // Skip groups whose slots are all empty or deleted.
            if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // 8 for every group but the last scanned one, which gets 7. At i == lastIndex,
                // (0).inv() ushr 31 is 1.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A control byte with its high bit clear marks an occupied slot.
                    if ((group and 0xffL) < 128L) {
                        val index = (i shl 3) + j
                        iterator.f = index
                        scope.a(wrapper.f.b[index])
                    }
                    group = group shr 8
                }
                // A short group is the last one, so scanning ends there.
                if (slotCount != 8) {
                    return
                }
            }
        }
    }
}
