package core

/** The installed apps as the home list shows them; its observers (the home list) are told when they change. */
class AppsRepository {
    @JvmField val observers = ArrayList<Runnable>()
    @JvmField val apps = ArrayList<Any>()

    fun setApps(items: List<Any>) {
        apps.clear()
        apps.addAll(items)
        for (i in observers.size - 1 downTo 0) {
            observers[i].run()
        }
    }
}
