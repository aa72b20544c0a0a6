/*
 * Loads an icon for an activity target or a stored shortcut target when invoked. Activity targets
 * are resolved through launcher settings and return from their own branch. Shortcut targets look
 * up the shortcut entity, load its drawable and then fall through to shared processing. With raw
 * set, the unprocessed icon or drawable is returned; otherwise the icon creator builds an
 * IconResult. Any failed lookup yields null.
 */
package app.launcher

import android.content.res.Resources
import android.database.SQLException
import android.graphics.drawable.Drawable
import dralalio.launcher.util.SwitchCaseException

class LoadAppIconCoroutine(private val app: CustomIconResetter, private val target: IconTarget, private val raw: Boolean) {
    suspend operator fun invoke(): Any? {
        val iconResetter = this@LoadAppIconCoroutine.app
        val useRawIcon = this@LoadAppIconCoroutine.raw
        val iconCache = (iconResetter.iconSizeManager as IconSizeManagerImpl).getIconCreator()
        val forceRefresh = (iconResetter.iconPreferences as IconPreferencesImpl).forceRefresh
        val drawable: Drawable
        val shortcut: ShortcutEntity
        // Only AlertCollection and CacheEntry are handled; any other target type throws
        // SwitchCaseException.
        when (val source = this@LoadAppIconCoroutine.target) {
            is AlertCollection -> {
                val activity = (iconResetter.launcherSettings as LauncherSettingsImpl).findActivity(source.componentKey) ?: return null
                if (useRawIcon) {
                    val iconDensity = (iconResetter.iconSizeManager as IconSizeManagerImpl).getIconSizeForDpi()
                    // Security, missing-resource and index errors while fetching the icon become a
                    // null result instead of propagating.
                    return try { activity.getIcon(iconDensity) } catch (e: SecurityException) { null } catch (e: Resources.NotFoundException) { null } catch (e: IndexOutOfBoundsException) { null }
                }
                val iconSettings = (iconResetter.iconPackRepository as IconPackRepository).settings
                val bitmap = ActivityOptionsHelper.loadActivityIcon(iconCache, activity, iconSettings, forceRefresh) ?: return null
                return IconResult(bitmap)
            }
            is CacheEntry -> {
                // A database failure is logged and then treated like a missing shortcut, so the
                // call returns null.
                shortcut = try {
                    iconResetter.iconPackStore.getShortcut(source.shortcutKey.id)
                } catch (e: SQLException) {
                    ErrorLogger.log(e)
                    null
                } ?: return null
                drawable = iconResetter.loader.loadIcon(source, false, false) ?: return null
            }
            else -> throw SwitchCaseException(source)
        }
        // drawable and shortcut are assigned only in the CacheEntry branch, so only shortcut
        // targets reach this point.
        if (useRawIcon) return drawable
        val iconSettings = (iconResetter.iconPackRepository as IconPackRepository).settings
        val launcherSettingsVar = iconResetter.launcherSettings
        return IconResult((iconCache as DefaultIconCreator).createIconFromSource(drawable, shortcut, null, iconSettings, launcherSettingsVar, forceRefresh, false))
    }
}
