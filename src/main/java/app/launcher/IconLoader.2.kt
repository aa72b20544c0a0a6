package app.launcher

import android.database.SQLException

suspend fun loadIcon(
    request: AlertCollection,
    context: AppContext,
    useDiskCache: Boolean
): IconResult? {
    val iconFactory = context.iconFactoryProvider.iconFactory()
    val loadCallback = IconLoadCallback(context, request, iconFactory, 0)
    val currentIconPack = context.iconPackRepository
        .getCurrentIconPack()
    val iconSource = request.cacheId?.let { cacheId ->
        try {
            context.customIconDao.getIcon(cacheId)
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
            null
        }
    }?.let { customIcon ->
        iconFactory.createIconSource(customIcon)
    }
    val roundCorners = context.reshapeSettings.roundCorners
    // Bit 0x2000 of the request flags marks an adaptive icon
    val isAdaptiveIcon = (request.flags and 0x2000) == 0x2000

    val icon = iconFactory.createAppIcon(
        request.userComponent,
        loadCallback,
        currentIconPack,
        iconSource,
        roundCorners,
        isAdaptiveIcon,
        useDiskCache
    )

    return icon?.let {
        IconResult(
            icon
        )
    }
}
