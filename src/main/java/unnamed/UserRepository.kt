package unnamed

/**
 * The signed-in user's details over the user API ([repository]); Koin's UserRepository single
 * (DispatchLambda2 builds it from the SearchRepository).
 */
class UserRepository(@JvmField val repository: SearchRepository) {
    companion object {
        /** The user's details, or the failure, from the user API. */
        @JvmStatic
        suspend fun getUserDetail(repository: SearchRepository): ApiResult<UserProfile?> =
            SearchRepository.fetchUserProfile(repository)
    }
}
