package app.launcher

import android.content.Context

/**
 * Loads an icon for a given [Context] from an [IconPackProvider].
 *
 * A thin pass-through: calls [IconPackProvider.resolveIcon] and returns its result.
 */
internal suspend fun contextLoader(
    provider: IconPackProvider,
    context: Context
): Any? {
    return provider.resolveIcon(context)
}
