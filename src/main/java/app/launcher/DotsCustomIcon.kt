/*
 * Resolves an icon through the icon pack named iconPackName: resolveIcon looks that pack up in the
 * context, treated as IconPackRepository, and hands the caller's loader to the pack's
 * loadIconAsync.
 */
package app.launcher

import android.graphics.drawable.Drawable

/** The Dots icon pack's icon for the component [packageName]/[className], drawn from the app's own icon. */
class DotsCustomIcon(path: String?, key: String, name: String?) : IconSource2(key, path, name) {
   init {
      // Any other key makes construction fail.
      if (key != "~dots~") {
         throw IllegalArgumentException("DotsCustomIcon can only be used with the Dots icon pack.")
      }
   }

   override suspend fun resolveIcon(
      context: EmptyMarker13,
      icon: suspend () -> Drawable?,
      size: Int,
      target: IconCacheKey,
      forThemeFlags: Boolean,
   ): Drawable? {
      val emptyComponent = UserComponent("", "", null)
      val iconPackRepository = context as IconPackRepository
      // The !! throws when iconPackName is null; a pack that is not a SettingsRepository yields
      // null.
      val pack = iconPackRepository.resolveIconPack(iconPackName!!) as? SettingsRepository ?: return null
      @Suppress("UNCHECKED_CAST")
      val original = ActionFunction { completion -> (icon as Function1<Any?, Any?>).invoke(completion) }
      return pack.loadIconAsync(emptyComponent, original, size, false)
   }
}
