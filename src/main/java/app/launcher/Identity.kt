package app.launcher

/** The launcher item repository as the container hands it out; ItemRepository implements it. */
interface Identity {
    /** Runs [callback] against the repository's database and returns its result. */
    suspend fun <T> loadIconAsync(itemId: Int, callback: Callback8): T
}
