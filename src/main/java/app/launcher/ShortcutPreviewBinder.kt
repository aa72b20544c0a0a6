/*
 * Gets a drawable and label for a widget provider via loadPreview on the IO dispatcher, then shows
 * them in the given image and text views.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.shortcut.AddItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShortcutPreviewBinder(
    private val imageView: AppCompatImageView,
    private val textView: TextView,
    private val activity: AddItemActivity,
    private val info: AppWidgetProviderInfo,
) {
    suspend operator fun invoke() {
        // Only loadPreview runs on IO; the view updates resume on the caller's dispatcher, so
        // invoke should be called from the main thread.
        val (drawable, label) = withContext(Dispatchers.IO) { loadPreview(activity, info) }
        imageView.setImageDrawable(drawable)
        textView.text = label
    }
}
