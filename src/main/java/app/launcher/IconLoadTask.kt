package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.UserManager
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IconLoadTask(imageView: AppCompatImageView, activity: AddItemActivity, iconRequest: ShortcutWrapper) {
  val drawable = withContext(Dispatchers.IO) {
    iconRequest.getIcon(activity.resources.displayMetrics.densityDpi)
  }
  imageView.setImageDrawable(drawable)
}

/**
 * The database write of a widget just bound (MeasureSource.createWidgetView), run by the item repository
 * with its change tracker: stores the Widget row of [widgetId] for [info]'s provider, sized to the
 * provider's natural size in dp, and returns the stored item. A widget added outside the home screen
 * ([onHome] false) gets flag 0x80, which sizes it for a popup.
 */
class IconLoadTask(
    private val onHome: Boolean,
    private val source: MeasureSource,
    private val info: AppWidgetProviderInfo,
    private val widgetId: Int,
) : Callback8 {

    override fun invoke(argument: Any?): Any? {
        val tracker = argument as ChangeTracker
        val context = source.context
        val density = context.resources.displayMetrics.density
        val label = CursorUtils.sanitize(info.loadLabel(context.packageManager) ?: "")
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        val flags = if (onHome) 0 else 0x80
        val size = WidgetMeasurer.measure(info, context, !onHome)
        return tracker.insertWidget(
            WorkSpec(
                0, info.provider.packageName, info.provider.className,
                userManager.getSerialNumberForUser(info.profile), System.currentTimeMillis(), widgetId,
                label, AppTypeConverters(label), "#",
                (size.naturalWidth / density).toInt(), (size.naturalHeight / density).toInt(), flags,
            )
        )
    }
}
