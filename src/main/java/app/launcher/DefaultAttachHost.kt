package app.launcher

/** The notification dots' controller: the container's Tagged, whose listeners the usage breaker joins. */
typealias DefaultAttachHost = NotificationDotsController

/** The listeners told when notifications change ([NotificationDotsController.listeners]). */
@Suppress("UNCHECKED_CAST")
val NotificationDotsController.attachListeners: ObserverList<Any?>
    get() = listeners as ObserverList<Any?>

fun <T> ObserverList<T>.unregister(listener: T) = remove(listener)
