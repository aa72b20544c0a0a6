package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block the settings screen launches: asks for a review once the home screen is showing. */
public class HomeStateWatcher(
    private val owner: InAppReviewManager,
    private val lifecycle: ScreenController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycle.currentRoute != Screen.HOME) {
            return
        }

        owner.requestReview()
    }
}
