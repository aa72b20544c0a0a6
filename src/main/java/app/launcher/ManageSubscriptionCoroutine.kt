/*
 * Fetches a manage-purchase URL on the IO dispatcher and, if one arrives, passes it with the
 * callback's view model to QJPLuS0137cDTFE4Ijq4m. Connection failures and a missing URL both go to
 * the view model's error handler.
 */
package app.launcher

import app.launcher.QJPLuS0137cDTFE4Ijq4m
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManageSubscriptionCoroutine(
    val viewModel: ProPurchaseManager,
    val context: UserData,
    val callback: ThemeState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorHandler = viewModel.errorHandler
        // The manage-purchase URL is fetched on the IO dispatcher
        val url: String? = try {
            withContext(Dispatchers.IO, CustomerPortalLambda(viewModel.errorReporter as IoDispatcher, context, null))
        } catch (e: ServerConnectionException) {
            errorHandler.handle(e, null)
            // Returning here skips the URL hand-off, so a connection failure is reported once and
            // nothing else runs.
            return
        }

        if (url != null) {
            QJPLuS0137cDTFE4Ijq4m.wOD5zqLwsztCIieTL(callback.viewModel, url)
        } else {
            // A null URL is reported through the same handler as a NullPointerException, so
            // callers see one error path for both failures.
            errorHandler.handle(NullPointerException("No manage purchase URL available"), null)
        }
    }
}
