package app.launcher

import android.content.Intent
import dralalio.launcher.theming.WallpaperThemeManager
import kotlinx.coroutines.CoroutineScope

/**
 * The sample icons the Anycons customize sheets preview a style with: apps installed on the device
 * that have an Anycons icon of their own (the pack's first icons when none has), at the icon size.
 */
class CollectionLoader(private val manager: NldIconLoader) : suspend (CoroutineScope) -> Collection<IconRequest> {
    override suspend fun invoke(scope: CoroutineScope): Collection<IconRequest> {
        @Suppress("UNCHECKED_CAST")
        val icons = AppIconMap.allIcons as Map<String, Int>
        val context = (manager.iconSource as WallpaperThemeManager).context
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val installed = context.packageManager.queryIntentActivities(launcherIntent, 0)
            .map { it.activityInfo.packageName }
            .filter { it in icons }
            .distinct()
            .sorted()
        val packages = installed.ifEmpty { icons.keys.toList() }.take(SAMPLE_COUNT)
        val size = manager.iconSize()
        return packages.map { IconRequest(it, icons.getValue(it), size) }
    }

    private companion object {
        const val SAMPLE_COUNT = 8
    }
}
