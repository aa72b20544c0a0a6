/*
 * Shows a survey question, optionally preselecting the latest stored answer, and saves the user's
 * reply as a row. askQuestion builds the question from the provider, reads the previous response
 * through surveyConfig when canAutofill is set, presents the question through repository, then
 * formats and stores a non-empty reply. In autofill mode, earlier rows for the same type and title
 * are replaced. Database errors are logged and swallowed, so a failed write still returns true. A
 * reply whose first entry is DECLINE_TO_ANSWER triggers declineHandler.refreshSurveyState.
 */
package app.launcher

import android.content.Context
import android.database.SQLException
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.SerializationException

class SurveyQuestionHandler(
    private val repository: ActionJobQueue,
    private val surveyConfig: ContextualProfileDao,
    private val database: CoroutineDispatchers,
    private val context: Context,
    private val answerFormatter: ClientConfig,
    private val declineHandler: ModuleP,
) {
    /**
     * Asks the user for input and stores the response.
     *
     * @return false if the user didn't provide a response, true otherwise.
     */
    suspend fun askQuestion(config: SurveyQuestionProvider, canAutofill: Boolean): Boolean {
        val question = config.invoke(context)

        // Multiple-choice questions with a decline option fail with IllegalArgumentException
        // before anything is shown.
        require(!(question.multipleChoice && question.showDeclineOption)) {
            "showDeclineOption is not yet supported for multiple choice questions."
        }

        // Fetch previous response to preselect its answers
        val previousResponseIds = if (canAutofill) {
            // A failed read is logged and treated as having no previous response, so the question
            // still opens.
            val previousResponse: SurveyQuestionSpec? = try {
                surveyConfig.getLatestResponse(question.type, question.title)
            } catch (e: SQLException) {
                ErrorLogger.logError(e)
                null
            }
            try {
                SelectedAnswers.fromJson(previousResponse?.storedAnswers ?: "").answers
            } catch (e: SerializationException) {
                // Unparsable stored answers leave nothing preselected
                emptyList()
            }
        } else emptyList()

        val response = repository.present(AppData(question, 2, previousResponseIds))
        // An empty reply stores nothing and reports false to the caller.
        if (response.isEmpty()) {
            return false
        }

        val responses = ResponseList(response)
        val questionReference = question.title
        try {
            val questionHint = buildString {
                append(question.hint)
                question.subtitle?.let {
                    append("\n")
                    append(it)
                }
            }
            val selectedData = responses.formatAnswers(answerFormatter)
            // Answer ids are joined with commas, so ids "a" and "b" are stored as "a,b", and the
            // hint and subtitle share one field separated by a newline.
            val result = SurveyQuestionSpec(
                question.type,
                questionHint,
                questionReference,
                responses.answerIds
                    .answers
                    .joinToString(",") { it.id },
                selectedData,
                System.currentTimeMillis(),
                database.versionCode,
                0L,
                0
            )
            // Deleting before inserting only in autofill mode keeps one latest row per type and
            // title, while other calls add a new row each time.
            if (canAutofill) {
                surveyConfig.deleteResponses(question.type, questionReference)
            }
            surveyConfig.insertResponse(result)
        } catch (e: SQLException) {
            ErrorLogger.logError(e)
        }

        // A declined question is passed on to the decline handler
        if (response.isNotEmpty()) {
            val singleResponse = response.first()
            // Only the first entry of the reply is checked for a decline.
            if (singleResponse.type == SurveyResponseType.DECLINE_TO_ANSWER) {
                declineHandler.refreshSurveyState()
            }
        }

        return true
    }
}
