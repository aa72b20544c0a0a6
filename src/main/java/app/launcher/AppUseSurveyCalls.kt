package app.launcher

import b.TimeRange
import dralalio.launcher.usage.survey.AppUseSurveyController

/**
 * Asks how much of [appUse] (one app's recent session) was unwanted: the page of [SurveyPromptStep] with one
 * option per fifth of the session, stored by the question handler. Then the survey rests for a day.
 */
suspend fun AppUseSurveyController.submitSurvey(appUse: AppUse) {
    val duration = appUse.aggregatedSession.duration
    val stats = ThemeController(7)
    val ranges = ArrayList<TimeRange>()
    for (i in 0 until 5) {
        ranges.add(TimeRange(duration * i / 5, duration * (i + 1) / 5))
    }
    val step = SurveyPromptStep(stats, duration, appUse, appUse.itemInfo.title, ranges)
    try {
        questionHandler.askQuestion({ context -> (step.invoke(context) as SurveyPage).toSurveyConfig() }, false)
    } finally {
        onSurveyFinished()
    }
}

/** The page as the question handler asks it: its title shown, the reported title stored with the answers. */
fun SurveyPage.toSurveyConfig(): SurveyConfig =
    SurveyConfig(type, title.toString(), null, options, false, false, reportedTitle.toString(), null)
