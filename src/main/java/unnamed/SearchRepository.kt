package unnamed

import io.ktor.client.HttpClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * The user API over the app's shared HttpClient: the signed-in user's details and whether their
 * e-mail address is verified (the requests themselves are in UserFetchCoroutine).
 */
class SearchRepository(@JvmField val client: HttpClient) {
    /** The client under the name the user search (UserSearchCoroutine) reads it by. */
    val httpClient: HttpClient get() = client


    suspend fun getEmailVerificationStatus(): EmailVerificationStatus =
        UserFetchCoroutine(1, this).run() as EmailVerificationStatus

    companion object {
        /** Loads the signed-in user's profile; the data is null when the answer holds no user. */
        suspend fun fetchProfile(repository: SearchRepository): ApiResult<UserProfile?> =
            safeApiCall { UserFetchCoroutine(0, repository).run() as UserProfile? }

        /** Same as [fetchProfile]. */
        suspend fun fetchUserProfile(repository: SearchRepository): ApiResult<UserProfile?> = fetchProfile(repository)
    }
}

/** Same as [SearchRepository.fetchProfile]. */
suspend fun fetchUserDetail(repository: SearchRepository): ApiResult<UserProfile?> = SearchRepository.fetchProfile(repository)

/**
 * Runs an API call and hands back its result, or the failure it threw (with the throwable's
 * message). Cancellation is passed on, not turned into a failure.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResult.Error(e.message ?: e.toString(), null, e)
    }
