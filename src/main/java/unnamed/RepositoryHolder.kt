package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.Favourite
import com.zoho.assist.sdk.network.integration.model.dto.FavouritesList
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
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

    /** Reloads the favourite contacts (GET api/v2/zoho_contacts, mode favourite, with email and date). */
    suspend fun refresh() {
        val list = api.client.get("api/v2/zoho_contacts") {
            parameter("mode", "favourite")
            parameter("isEmailAndDate", true)
        }.body<FavouritesList>()
        _favorites.value = (list.representation ?: emptyList<Any?>()).filterIsInstance<Favourite>().map {
            FavoriteEntry(it.emails.orEmpty(), it.emails)
        }
    }
}
