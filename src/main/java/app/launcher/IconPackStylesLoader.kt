/*
 * Builds the ordered list of icon style choices shown to the user, each a CloseListener pairing a
 * key with a label. It first collects icon pack apps: every string in the icon_pack_launchers
 * array is used as an intent action, the matching activities are queried, and each activity's
 * package is resolved on the IO dispatcher. Next come one entry per non-experimental built-in
 * style, with the configured style taking the place of the default of its class. The result is
 * those styles, then a fixed dots entry, then the icon pack apps sorted case-insensitively by
 * label.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackStylesLoader(private val host: Cleaner, private val targetPackage: String?) {
    suspend fun load(): List<CloseListener> {
        val pm = host.context.packageManager
        // This case-insensitive label order is applied only to the icon pack apps, not to the
        // built-in styles.
        val byLabel = Comparator<CloseListener> { a, b ->
            String.CASE_INSENSITIVE_ORDER.compare(a.label, b.label)
        }

        // The LinkedHashSet drops any candidate equal to one already added, for example a package
        // found through two actions.
        val launchers = LinkedHashSet<CloseListener>()
        val launcherActivities = mutableListOf<ResolveInfo>()
        for (packageName in host.context.resources.getStringArray(R.array.icon_pack_launchers)) {
            val intent = Intent(packageName)
            val activities = DelayHelper.queryActivities(pm, intent, resolve = true, allowEmpty = false)
            ListAppender.appendAll(launcherActivities, activities)
        }
        for (info in launcherActivities) {
            val packageName = info.activityInfo.packageName
            // ResolveLauncherPackage runs on the IO dispatcher, and a null result means that
            // package is skipped.
            val candidate = withContext(Dispatchers.IO) {
                ResolveLauncherPackage(host, packageName, pm)
            }
            if (candidate != null) {
                launchers.add(candidate)
            }
        }

        // targetPackage counts only when IconCompanion.isValid accepts it. Otherwise specificKey
        // is null and every built-in style keeps its default settings.
        val effectivePackage = targetPackage?.takeIf(IconCompanion::isValid)
        val specificKey = effectivePackage?.let(IconKeyFactory::create)

        val styleConfigs: List<ThemeKey> = listOf(
            MaterialConfig(
                shade = NldConfig.Material.Shade.VIVID,
                thickness = NldConfig.Material.Thickness.BOLD
            ),
            StickerConfig(
                colorPalette = NldConfig.Sticker.ColorPalette.APP_COLORS
            ),
            OutlineConfig(
                fillType = NldConfig.Outline.FillType.NO_FILL,
                thickness = NldConfig.Outline.Thickness.THIN
            ),
            WatercolorConfig(
                colorPalette = NldConfig.Watercolor.ColorPalette.APP_COLORS
            ),
            MarbleStyle(
                palette = NldConfig.Marble.ColorPalette.WHITE
            ),
            FilledStyle(),
            TextureStyle()
        )

        val entries = mutableListOf<CloseListener>()
        // Configs flagged experimental are removed before the loop, so the notice added further
        // down can only come from a substituted specificKey.
        val stable = styleConfigs.filter { !it.experimental }

        for (config in stable) {
            // The currently configured style replaces the default one of the same kind
            val resolved = if (specificKey != null && specificKey.javaClass == config.javaClass) specificKey else config
            val key = resolved.key
            // A resolved type with no branch here throws SwitchCaseException, which aborts the
            // whole load.
            val labelRes = when (resolved) {
                is OutlineConfig -> R.string.anycons_style_outline
                is MaterialConfig -> R.string.anycons_style_material_you
                is StickerConfig -> R.string.anycons_style_sticker
                is MarbleStyle -> R.string.anycons_style_marble
                is WatercolorConfig -> R.string.anycons_style_watercolor
                is FilledStyle -> R.string.anycons_style_filled
                is HatchingConfig -> R.string.anycons_style_hatching
                is IconPackStyle -> R.string.anycons_style_gradient
                is TextureStyle -> R.string.anycons_style_texture
                else -> throw SwitchCaseException(resolved)
            }
            var label = host.context.getString(labelRes)
            if (resolved.experimental) {
                // The experimental notice string wraps the plain style label as its format
                // argument.
                label = host.context.getString(R.string.anycons_experimental_pack_notice, label)
            }
            entries.add(CloseListener(key, label))
        }

        // The dots entry always sits after the built-in styles and before the sorted icon pack
        // apps.
        val dotsKey = "~dots~"
        val dotsLabel = host.context.getString(R.string.icon_pack_dots)
        entries.add(CloseListener(dotsKey, dotsLabel))
        entries.addAll(CollectionUtils2.sortedCopy(launchers, byLabel))
        return entries
    }
}
