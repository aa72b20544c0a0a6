package app.launcher

import android.graphics.drawable.Drawable

object LoadDrawableJob {
    suspend fun run(
        shortcutProvider: ShortcutIconProvider,
        packLoader: IconPackLoader,
        id: Int,
        rotation: Int,
        parent: ActionFunction
    ): Drawable {
        val getShortcutDrawable = IconDrawableFactory(
            shortcutProvider.context, packLoader.iconPack, id = id
        )
        val storedMaxIconSize = (packLoader.iconSource as IconSizeManager)
            .storedMaxIconSize

        val iconRequest = IconRequest(
            null,
            DateRangePair(rotation, shortcutProvider.context)
        )

        val drawable = getShortcutDrawable.buildIcon(
            id = rotation,
            id2 = parent,
            int3 = storedMaxIconSize,
            context = iconRequest
        ) as Drawable

        return ActivityOptionsHelper.applyIconCache(
            (packLoader.iconSource as IconSizeManager).iconCache,
            drawable, null, false
        )
    }
}
