/*
 * Reads the store's DataStore: mode 0 applies only the first snapshot to owner's values and keys,
 * while any other mode keeps collecting every emission.
 */
package unnamed

import kotlinx.coroutines.flow.first

class FirstDataLoader(
    private val owner: PreferenceStore,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val preferences = owner.dataStore.data.first()
                applyPreferences(preferences, owner.values, owner.keys)
            }
            else -> owner.dataStore.data.collect(StoreCollector(14, owner))
        }
    }
}
