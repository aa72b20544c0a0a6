/*
 * Suspendable task that hands themeSource to refresher.createSession when invoked.
 */
package app.launcher

class CreateSessionTask(
    private val refresher: IconAssistant,
    private val themeSource: ScreenController
) {
    suspend operator fun invoke() {
        refresher.createSession(themeSource)
    }
}
