package app.launcher

public class HomeStateWatcher(
    private val owner: InAppReviewManager,
    private val lifecycle: ScreenController,
) {
    public suspend operator fun invoke() {
        (owner.client as ReviewClient).ready.await()
        if (lifecycle.currentRoute != Screen.HOME) {
            return
        }

        owner.requestReview()
    }
}
