package app.launcher

/**
 * What an icon pack's appfilter says about apps it has no icon for: the backgrounds ([backs]) an
 * app's own icon is put on, the overlay ([upon]) drawn over it, the [mask] cut from it and the
 * [scale] of the app's icon on the background. All drawables are names in [source].
 */
class LoaderDispatcher(
    @JvmField val source: PackageSource,
    @JvmField val backs: List<String?>,
    @JvmField val upon: String?,
    @JvmField val mask: String?,
    @JvmField val scale: Float,
)
