package app.launcher

import dralalio.launcher.usage.survey.AppUseSurveyController

/**
 * Submits the payload of the survey that is being shown.
 */
private suspend fun assistantSurveyJob(survey: AppUseSurveyController, source: ColorAttributes) {
    val payload = (source as ShowingSurvey).appUse
    survey.submitSurvey(payload)
}

/** The block that the survey card's click launches: submits the payload of the survey being shown. */
class AssistantSurveyJob(
    private val survey: AppUseSurveyController,
    private val source: ColorAttributes,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        assistantSurveyJob(survey, source)
    }
}
