package app.launcher

import android.content.Context

internal class IconLoader(
    private val repository: NldIconLoader,
    private val request: IconKeyCompanion,
    private val context: Context,
    private val widgetId: Int,
    private val flags: Int,
) {
    suspend fun load(): Any? =
        repository.loadIconDrawable(
            iconPack = IconDrawableFactory(
                request,
                repository.iconSource,
                iconDpi = 4 - if (!DimenUtils.isLargeScreen(context)) 3 else 2,
            ),
            iconWidth = widgetId,
            iconHeight = ColorResolver.resolveColor(context, flags),
        )
}
