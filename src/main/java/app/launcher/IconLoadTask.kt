package app.launcher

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
