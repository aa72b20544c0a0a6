package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Плавно скрывает mPositiveButton, дожидается окончания анимации
 * и затем плавно показывает mProgressBar.
 * */
suspend fun FirstStartDialog.showViewCoroutine()
{
    // скрыть mPositiveButton
    val animPositiveButtonDisappear = positiveButton.animate()
        .alpha( 0f  )
        .setInterpolator( Interpolators.HIDE )
        .setDuration( 250L )

    AnimationAwaiter.awaitAnimation(animPositiveButtonDisappear)

    // показать mProgressBar
    progressBar.apply {
        visibility = View.VISIBLE
        animate()
            .alpha( 1f  )
            .setInterpolator( Interpolators.fadeIn )
            .setDuration( 1_000L )
    }
}

/** The first start's positive button click (terms accepted while still loading) runs [showViewCoroutine] on [dialog]. */
class ShowViewCoroutine(private val dialog: FirstStartDialog) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: FirstStartDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = dialog.showViewCoroutine()
}
