package app.launcher

/** The feed that holds [item] in this app list ([AppList.getFeed]); [create] makes it when it is missing. */
fun Body.findFeed(item: IconTarget, create: Boolean): FeedList? = (this as AppList).getFeed(item, create)

/** The feed that holds [item] in [body]'s app list, or null when it has none (PopupWidgetPresenter's form). */
fun findFeed(body: Body, item: IconTarget): FeedList? = body.findFeed(item, false)

/** The feed that pinned shortcuts are added to in [this] app list (the saved items, as ShortcutPinCoroutine adds them). */
val Body.shortcuts: FeedList
    get() = (this as AppList).savedFeed

/** The favorites feed of [this] app list (SyncCoroutine adds a pinned shortcut to it). */
val Body.savedFeed: FeedList
    get() = (this as AppList).savedFeed
