package unnamed

/** A favourite contact as ApiRequestCoroutine's kind 0 loads it: its email and the date it was added. */
data class FavouriteItem(val emails: String?, val date: String?)
