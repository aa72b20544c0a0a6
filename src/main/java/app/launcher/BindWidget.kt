/*
 * Launches the app with 128 when IconPack.checkAndRefresh accepts a UsageLimit built from the
 * session's dayStart and scheduler; otherwise it only logs the click, with 256.
 */
package app.launcher

import android.os.Bundle
import android.view.View

suspend fun IconPack.bindWidget(
  widget: AlertCollection,
  coordinator: MorningModeSession,
  item: View,
  executor: LaunchSource,
  path: Bundle,
  activity: Screen,
) {
  if (IconPack.checkAndRefresh(this, widget, UsageLimit(coordinator.dayStart, coordinator.scheduler))) {
    launchApp(widget, item, executor, path, 128)
  } else {
    logItemClick(activity, widget, executor, 256)
  }
}
