package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.graphics.drawable.Drawable

/** The widget's preview image (its icon where it has none) and its label, for the add-item screen. */
internal fun loadPreview(context: Context, info: AppWidgetProviderInfo): Pair<Drawable?, CharSequence> {
    val preview = info.loadPreviewImage(context, 0) ?: info.loadIcon(context, 0)
    return Pair(preview, info.loadLabel(context.packageManager))
}
