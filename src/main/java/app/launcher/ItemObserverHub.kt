package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners told when launcher items change. */
class ItemObserverHub {
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()
}
