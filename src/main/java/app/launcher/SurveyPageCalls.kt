package app.launcher

import dralalio.launcher.usage.survey.SurveyResponseType

/**
 * Shows the survey page [page] (its question as an options sheet, the answers whose ids it names preselected)
 * and suspends until it is answered: the chosen options, none when the sheet was left without an answer.
 */
suspend fun ActionJobQueue.present(page: AppData): List<SurveyOption> {
    val preselected = page.preselectedIds.mapNotNull { answer ->
        val id = if (answer is SelectedAnswers.Answer) answer.id else answer
        SurveyResponseType.entries.firstOrNull { it.serialized == id }
    }
    val answer = Objects2.postAndAwait(this, UiActionTransform(page.question, page.kind, preselected))
    return (answer as? List<*>)?.filterIsInstance<SurveyOption>() ?: emptyList()
}
