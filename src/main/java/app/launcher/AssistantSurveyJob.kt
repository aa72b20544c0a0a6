package app.launcher

import dralalio.launcher.usage.survey.AppUseSurveyController

/**
 * Submits the payload of the survey that is being shown.
 */
private suspend fun assistantSurveyJob(survey: AppUseSurveyController, source: SurveyState) {
    val payload = (source as ShowingSurvey).payload
    survey.submitSurvey(payload)
}
