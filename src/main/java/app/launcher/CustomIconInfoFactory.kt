package app.launcher

import dralalio.launcher.backend.categorization.model.CustomIconInfo

/** [CustomIconInfo] with the argument names the Kotlin callers use: the app's component and the chosen icon. */
fun CustomIconInfo(
    componentPackage: String,
    componentClass: String,
    iconResourceName: String?,
    iconPackageName: String?,
    sourceIppn: String?,
    launcherIppn: String?,
    flags: Int,
): CustomIconInfo =
    // all seven fields given (the serialized form's mask)
    CustomIconInfo(127, componentPackage, componentClass, iconResourceName, iconPackageName, sourceIppn, launcherIppn, flags)
