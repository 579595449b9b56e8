package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Koin singleton over the app's HTTP client (KoinDefinitions builds it with an HttpClientHolder):
 * the favourite contacts of RemoteSupportViewModel.
 */
class RepositoryHolder(@JvmField val api: HttpClientHolder) {

    private val _favorites = MutableStateFlow<List<FavoriteEntry>>(emptyList())

    /** The favourite contacts, as last loaded; an entry's id is its email. */
    val favorites: StateFlow<List<FavoriteEntry>> = _favorites.asStateFlow()

    /** Reloads the favourite contacts (ApiRequestCoroutine's kind 0: GET api/v2/zoho_contacts). */
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        val list = ApiRequestCoroutine(0, api).run() as List<FavouriteItem>
        _favorites.value = list.map {
            FavoriteEntry(it.emails.orEmpty(), it.emails)
        }
    }
}
