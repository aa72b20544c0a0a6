package app.launcher

import android.os.Bundle
import android.view.View

suspend fun IconPack.bindWidget(
  widget: AlertCollection,
  coordinator: MorningModeSession,
  item: View,
  executor: LaunchTarget,
  path: Bundle,
  activity: Screen,
) {
  if (checkAndRefresh(widget, coordinator)) {
    launchItem(widget, item, executor, path, 128)
  } else {
    logItemClick(activity, widget, executor, 256)
  }
}
