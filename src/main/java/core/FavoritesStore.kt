package core

/** The favorites shown on the home screen; its listeners (the favorites presenter) are told when they change. */
class FavoritesStore {
    @JvmField val listeners = ArrayList<Runnable>()
    @JvmField val favorites = ArrayList<Any>()

    fun setFavorites(items: List<Any>) {
        favorites.clear()
        favorites.addAll(items)
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].run()
        }
    }
}
