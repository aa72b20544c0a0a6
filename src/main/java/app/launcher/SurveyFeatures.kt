package app.launcher

/** Feature switches of the wellbeing surveys. */
object SurveyFeatures {
    /** The unwanted-app-use survey follows the first survey; off unless turned on. */
    @JvmField
    var appUseSurveyEnabled: Boolean = false
}
