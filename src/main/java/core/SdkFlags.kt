package core

import app.launcher.AndroidVersion

/** The platform features the home screen checks, by the Android release that brought them. */
object SdkFlags {
    // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (Android 6)
    @JvmField val hasLightStatusBar: Boolean = AndroidVersion.atLeast6

    // View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR (Android 8)
    @JvmField val hasLightNavigationBar: Boolean = AndroidVersion.atLeast8

    // implicit broadcasts are no longer delivered to stopped listeners' manifest receivers (Android 8)
    @JvmField val unregistersInBackground: Boolean = AndroidVersion.atLeast8

    // WindowInsets.Type.systemGestures() (Android 10)
    @JvmField val hasGestureInsets: Boolean = AndroidVersion.atLeast10

    // the "gesture_nav_contract_v1" extra of the home intent (Android 11)
    @JvmField val hasGestureNavContract: Boolean = AndroidVersion.atLeast11

    // the system runs the launcher's return animations itself (Android 12)
    @JvmField val hasModernWindowing: Boolean = AndroidVersion.atLeast12

    // the activity may be recreated by the system on configuration changes it handles (Android 12)
    @JvmField val hasRecreateHook: Boolean = AndroidVersion.atLeast12

    // Bundle.getParcelable(String, Class) (Android 13)
    @JvmField val hasTypedParcelables: Boolean = AndroidVersion.atLeast13
}
