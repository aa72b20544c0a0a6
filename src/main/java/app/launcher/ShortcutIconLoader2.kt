package app.launcher

import android.content.Context

/**
 * Builds the icon through the icon cache for the item's user handle, preferring the current icon
 * pack's version and falling back to the package's own application icon when there is no pack or
 * the pack returns null.
 */
suspend fun loadShortcutIcon2(app: ApplicationItemLoader, context: Context, isForShortcut: Boolean): IconResult {
    // Pack icons are requested at storedMaxIconSize and cached with reshaping off; only the
    // fallback icon follows reshapeSettings.shapeEnabled.
    val icon = app.iconPackRepository.getCurrentIconPack()?.loadIcon(
        context, app,
        FallbackTask(2, app)
        , app.iconSizeManager.storedMaxIconSize
        , isForShortcut
    )?.let { icon ->
        app.iconSizeManager.getIconCache().createIcon(
            icon,
            app.EVENT_PROJECTION.userHandle,
            false
        )
    } ?: app.iconSizeManager.getIconCache().createIcon(
        app.applicationInfo.loadIcon(app.packageManager),
        app.EVENT_PROJECTION.userHandle,
        app.reshapeSettings.shapeEnabled
    )
    return icon
}

/** The block that [ApplicationItemLoader.load] runs on the I/O dispatcher: loads the package's icon. */
class ShortcutIconLoader2(
    private val app: ApplicationItemLoader,
    private val context: Context,
    private val isForShortcut: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> IconResult {
    /**
     * Each call reloads the icon through loadShortcutIcon2 with the constructor's item, context
     * and flag, and ignores the scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): IconResult =
        loadShortcutIcon2(app, context, isForShortcut)
}
