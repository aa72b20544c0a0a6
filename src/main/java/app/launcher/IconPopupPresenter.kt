package app.launcher

import android.content.pm.LauncherApps
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The popup of an item tapped in the home list (PopupWidgetPresenter.onWidgetTapped), shown as the navigator's
 * current page: at [anchor] it lists the shortcuts of [target]'s app, starting the one that is tapped, and its notifications.
 * Its dependencies come from the [Exchange] under these names.
 */
class IconPopupPresenter(
    val context: NotificationStore,
    val popupPresenterView: PopupWidgetPresenter,
    val target: IconTarget,
    val anchor: Point,
    val isPro: Boolean,
    val showStar: Boolean,
    val iconPack: IconPack,
    val stringGetter: Tagged,
    val registrar: Any?,
    val launcherApps: Any?,
    val iconDisplayListProvider: Any?,
    val backupManager: Allocator,
    val bubbleHandler: HomeController,
    val callback: ConnectivityHolder,
    val metaInfoChangeListener: AppCoroutineScope,
    val actionSink: Any?,
    val widgetSpacingRatio: Badge,
) : TreeNode() {

    /** The window shown now; null before it is rendered and once it is closed. */
    private var window: PopupWindow? = null

    override suspend fun render(forecastRequest: BaseActivity): Any {
        val activity = forecastRequest
        val rows = LinearLayout(activity)
        rows.orientation = LinearLayout.VERTICAL
        val shortcuts = queryAppShortcuts(activity, target.userKey.packageName, target.userKey.user)
        for (shortcut in shortcuts) {
            val row = TextView(activity)
            row.text = shortcut.shortLabel ?: shortcut.id
            row.setOnClickListener {
                activity.getSystemService(LauncherApps::class.java)?.startShortcut(shortcut, null, null)
                dismissWindow()
            }
            rows.addView(row)
        }
        // The app's posted notifications, as the notification listener holds them, under its shortcuts.
        val notifications = (stringGetter as NotificationDotsController).getDotInfo(target.userKey)?.entries.orEmpty()
        for (notification in notifications) {
            val row = TextView(activity)
            val details = notification.getDetails()
            row.text = listOfNotNull(details.label, details.text).joinToString("\n")
            rows.addView(row)
        }
        val popup = PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.START, anchor.x, anchor.y)
        window = popup
        return popup
    }

    fun dismissWindow() {
        window?.dismiss()
        window = null
    }

    /** Replaced by another page: the window closes. */
    override fun onChanged() {
        dismissWindow()
    }
}
