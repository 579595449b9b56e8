package unnamed

/** One user found by the user search (GET api/v1/users/search by e-mail, UserSearchCoroutine kind 1). */
data class SearchItem(val zuid: Long?, val email: String?, val displayName: String?)
