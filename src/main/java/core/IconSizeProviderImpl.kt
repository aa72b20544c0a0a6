package core

/** The app icon size in pixels that the home screen draws with; its listeners redraw when it changes. */
class IconSizeProviderImpl(@JvmField var iconSize: Float) : IconSizeProvider {
    @JvmField val listeners = ArrayList<Runnable>()

    fun onIconSizeChanged() {
        for (i in listeners.size - 1 downTo 0) {
            listeners[i].run()
        }
    }
}
