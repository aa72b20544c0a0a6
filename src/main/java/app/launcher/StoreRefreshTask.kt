/*
 * Runs the survey controller's survey flow as a suspend callable.
 */
package app.launcher

class StoreRefreshTask(private val controller: WellbeingSurveyController) {
    suspend operator fun invoke() {
        controller.runSurveyFlow()
    }
}
