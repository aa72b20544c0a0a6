package app.launcher

/** The app list's feeds (favorites, saved items, ...): [AppList] under the name the pin request casts it to. */
typealias FeedManagerImpl = AppList
