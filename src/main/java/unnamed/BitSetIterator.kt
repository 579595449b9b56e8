/*
 * Emits every value held by a LongBitSet into a collector. The explicit values array goes first,
 * then one value for each set bit of the low word, then one for each set bit of the high word, in
 * ascending bit order within each word.
 */
package unnamed

class BitSetIterator(private val source: LongBitSet) {
    suspend fun collect(collector: ValueCollector) {
        val bitsHigh = source.highBits
        val bitsBase = source.base
        val bitsOverflow = source.lowBits
        val array = source.values
        if (array != null) {
            for (item in array) {
                collector.emit(item)
            }
        }
        if (bitsOverflow != 0L) {
            for (i in 0..63) {
                val l = 1L shl i
                if ((bitsOverflow and l) != 0L) {
                    val f = (bitsBase + i.toLong())
                    collector.emit(f)
                }
            }
        }
        if (bitsHigh != 0L) {
            for (i in 0..63) {
                val l = 1L shl i
                if ((bitsHigh and l) != 0L) {
                    // High-word bits sit 64 above low-word bits. With base 100, low bit 3 emits
                    // 103 and high bit 0 emits 164.
                    val f = (bitsBase + i.toLong()) + 64
                    collector.emit(f)
                }
            }
        }
    }
}
