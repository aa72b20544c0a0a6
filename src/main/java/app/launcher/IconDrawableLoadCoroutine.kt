/*
 * Loads an icon drawable at the stored maximum icon size and passes it through the resolver's icon
 * factory.
 */
package app.launcher

import android.graphics.drawable.Drawable

suspend fun IconDrawableLoadCoroutine(
  loader: IconLoader,
  packageName: IconTarget,
  arguments: IconBlock,
  resolver: IconSource,
  options: IconOptions
): Drawable? {

  val size = (resolver as IconSizeManager).getStoredMaxIconSize()

  // A failed load returns null before the factory is reached.
  val drawable = loader.resolve(packageName, arguments, size, options, false)
    ?: return null

  return ((resolver as IconSizeManager).resolve() as IconFactory)
    .resolve(drawable, null, false)
}
