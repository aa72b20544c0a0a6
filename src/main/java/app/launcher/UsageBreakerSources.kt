package app.launcher

// The usage breaker's sources under the names MediaPlaybackMonitor reaches them by.

/** The session tracker's state: 1 while the user is at the screen. */
val IoDispatcher2.appSelection: Int
    get() = (this as SessionTracker).state

/** The session tracker's listeners, told when the user is back at the screen. */
val IoDispatcher2.listeners: ObserverList<TickListener>
    get() = (this as SessionTracker).pendingListeners

fun <T> ObserverList<T>.registerListener(listener: T) = add(listener)

fun Body.registerListener(listener: FeedListener) = addListener(listener)

/** The notification dots controller's observers (the breaker follows notification changes there). */
@Suppress("UNCHECKED_CAST")
val Tagged.listeners: ObserverList<Any?>
    get() = (this as NotificationDotsController).listeners as ObserverList<Any?>

/** Where the usage breaker posts its missing-permission notice: the controller's event bus. */
val UsageBreakerController.audit: EventBus
    get() = notifier

/** Posts [notification] as the change of the same name, answered by [source]. */
fun EventBus.postNotification(notification: AuditNotification, source: Matcher3) =
    post(ChangeType.valueOf(notification.name), source)

/** The apps the usage breaker watches (the app list's feed the breaker settings fill). */
val Body.selectedApps: FeedList
    get() = (this as AppList).hiddenFeed
