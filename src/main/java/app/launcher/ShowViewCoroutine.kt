package app.launcher

import android.view.View

/**
 * Плавно скрывает mPositiveButton, дожидается окончания анимации
 * и затем плавно показывает mProgressBar.
 * */
suspend fun FirstStartDialog.showViewCoroutine()
{
    // скрыть mPositiveButton
    val animPositiveButtonDisappear = mPositiveButton.animate()
        .alpha( 0f  )
        .setInterpolator( FirstStartDialog.Companion.Interpolators.fadeOut )
        .setDuration( 250L )

    animPositiveButtonDisappear.awaitAnimation()

    // показать mProgressBar
    mProgressBar.apply {
        visibility = View.VISIBLE
        animate()
            .alpha( 1f  )
            .setInterpolator( FirstStartDialog.Companion.Interpolators.fadeIn )
            .setDuration( 1_000L )
    }
}
