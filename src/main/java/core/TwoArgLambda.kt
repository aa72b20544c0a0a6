package core

import dralalio.launcher.ui.HomeActivity

/** A callback of the home activity with two captures; kind 13 rebuilds the activity when the theme changed. */
class TwoArgLambda(private val activity: HomeActivity, private val kind: Int, private val themeColors: ThemeColors) :
    (Any?) -> Unit {
    private var lastTheme: Any? = null

    override fun invoke(value: Any?) {
        when (kind) {
            13 -> {
                // the first value is the theme the activity was created with
                if (lastTheme != null && lastTheme != value && !activity.isFinishing) activity.recreate()
                lastTheme = value
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
