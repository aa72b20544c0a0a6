package app.launcher

/** A screen that follows a preference source and redraws when the language changes. */
interface ScreenListener {
    val ResourceFeedConfig: Preference

    fun onLocaleChanged()
}
