package app.launcher

/**
 * Collects the changes for [key] and passes them on to [listener].
 */
suspend fun RemoteFetchCoroutine(listener: ScreenListener, key: String) {
    listener.ResourceFeedConfig
        .applyTextChange(key)
        .collect { if (it is Preference.Change.Language) listener.onLocaleChanged() }
}
