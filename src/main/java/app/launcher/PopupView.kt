package app.launcher

import android.widget.FrameLayout
import dralalio.launcher.ui.HomeActivity

/** The view of an item's popup on the home screen, built by PopupPresenter.render. */
class PopupView(
    activity: HomeActivity,
    @JvmField val presenter: PopupPresenter,
    @JvmField val overlay: OverlayController,
    @JvmField val callbacks: PopupCallbacks,
    @JvmField val transition: Any,
    @JvmField val theme: Any,
    @JvmField val layoutHelper: Any,
    @JvmField val gestureHelper: Any,
    @JvmField val notifications: NotificationStore,
    @JvmField val blurHelper: Any
) : FrameLayout(activity)
