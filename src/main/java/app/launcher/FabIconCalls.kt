package app.launcher

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import kotlinx.coroutines.awaitCancellation

/**
 * The flung button's tint: eases the button's background to the fling's colour while it flies, and puts
 * the button's own tint back when the fling cancels it (the button landed or flew off).
 */
val FabIconController.commandHelper: FabTintAnimator
    get() = FabTintAnimator { _, color, fab ->
        val before = fab.backgroundTintList
        val animator = ValueAnimator.ofArgb(before?.defaultColor ?: color, color).setDuration(300L)
        animator.addUpdateListener { fab.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int) }
        try {
            animator.start()
            awaitCancellation()
        } finally {
            animator.cancel()
            fab.backgroundTintList = before
        }
    }
