package app.launcher

/** Says whether the unwanted-app-use survey may be shown now (its cooldown has passed). */
interface SurveyNotifier {
    fun canShowAppUseSurvey(): Boolean
}
