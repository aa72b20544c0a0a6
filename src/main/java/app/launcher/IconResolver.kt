package app.launcher

/** Where app icons come from: the activity infos and the density they are drawn at. */
class IconResolver(
    @JvmField val activityInfoSource: ActivityInfoCache,
    @JvmField val densityProvider: DisplayDensityProvider,
)
