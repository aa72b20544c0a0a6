package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable

/**
 * Resolves an icon for a single (packageName, className) component from the icon source
 * returned by [fetchPackageName], falling back to [fallbackName] when the source cannot
 * name the component.
 */
abstract class AbstractIconResolver(
    val fallbackName: String,
    primary: String,
    secondary: String,
    tertiary: String,
) : IconSource2(primary, secondary, tertiary) {

    override suspend fun resolveIcon(
        context: EmptyMarker13,
        icon: suspend () -> Drawable?,
        size: Int,
        target: IconCacheKey,
        forThemeFlags: Boolean,
    ): Drawable? {
        val meta = fetchPackageName(context) ?: return null

        val componentPackage = packageName
        val componentClass = className
        val label = when {
            meta !is IconLoader4 -> fallbackName
            componentPackage == null || componentClass == null -> fallbackName
            else -> meta.getComponentKey(ComponentName(componentPackage, componentClass))
                ?: fallbackName
        }

        // The app's own icon, for a pack that draws on it.
        @Suppress("UNCHECKED_CAST")
        val original = ActionFunction { completion -> (icon as Function1<Any?, Any?>).invoke(completion) }
        return meta.loadPackageIcon(label, IconKey(target.packageName, (target.key as? UserComponent)?.user), size, original, forThemeFlags)
    }

    /**
     * Returns the current icon pack when [iconPackName] names a built-in pack that matches
     * [lookupName]; otherwise resolves the pack named by [iconPackName].
     */
    suspend fun fetchPackageName(ctx: EmptyMarker13): SettingsRepository? {
        val packName = iconPackName ?: return null
        if (BuiltInIconPack.isBuiltIn(packName) && packName == lookupName(ctx)) {
            val current = (ctx as IconPackManager).getCurrentIconPack() as? BuiltInIconPack
            if (current != null) {
                return current
            }
        }
        return (ctx as IconPackManager).resolveIconPack(packName) as? SettingsRepository
    }

    abstract fun lookupName(ctx: EmptyMarker13): String?
}
