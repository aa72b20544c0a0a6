package app.launcher

import android.content.Context

/** Builds the question that SurveyQuestionHandler.askQuestion shows (an options sheet) in [context]. */
fun interface SurveyQuestionProvider {
    operator fun invoke(context: Context): SurveyConfig
}
