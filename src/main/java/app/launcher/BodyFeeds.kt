package app.launcher

/** The feed that holds [item] in this app list ([AppList.getFeed]); [create] makes it when it is missing. */
fun Body.findFeed(item: IconTarget, create: Boolean): FeedList? = (this as AppList).getFeed(item, create)
