package app.launcher

/**
 * A custom icon taken from an icon pack: the pack's drawable [iconResourceName] for the component
 * [packageName]/[className]. [launcherIppn] names the built-in pack it was picked from, if any.
 */
class BadgedBitmapDrawable(
    iconPackName: String,
    private val launcherIppn: String?,
    iconResourceName: String,
    packageName: String,
    className: String,
) : AbstractIconResolver(iconResourceName, iconPackName, packageName, className) {

    override fun lookupName(ctx: EmptyMarker13): String? = launcherIppn
}
