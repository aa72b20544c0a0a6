package app.launcher

/** A pinned shortcut as the source of an icon (CacheEntry): a pending one is only promised by its app. */
interface ColorSource {
    fun isPromise(): Boolean
}
