package unnamed

class SuspendingIndexedWriter(
    private val source: Source,
    private val output: OutputHolder
) {
    internal suspend operator fun invoke(scopeValue: ScopeValue) {
        // Indices come from the snapshot's links, but each value is read again from source.store.
        val sourceSnapshot = source.store
        val entryData = sourceSnapshot.links
        var currentIndex = sourceSnapshot.firstIndex
        while (true) {
            // Int.MAX_VALUE marks the end of the chain
            if (currentIndex != Int.MAX_VALUE) {
                val packedValue = entryData[currentIndex]
                // The index of the next entry is kept in the upper bits of the link
                val nextIndex = ((packedValue shr 31) and 0x7fffffffL).toInt()
                // Position is set before the yield, so the consumer sees the index of the value it
                // is handed.
                output.position = currentIndex
                scopeValue.yieldValue(source.store.values[currentIndex])
                currentIndex = nextIndex
            } else {
                break
            }
        }
    }
}
