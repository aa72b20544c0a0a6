package app.launcher

/** What a PopupView needs from the home screen to draw itself. */
class PopupViewDependencies(
    @JvmField val theme: Any,
    @JvmField val layoutHelper: Any,
    @JvmField val gestureHelper: Any,
    @JvmField val notifications: NotificationStore,
    @JvmField val blurHelper: Any
)
