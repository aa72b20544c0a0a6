package app.launcher

import dralalio.launcher.ui.RubberBandLayout

/**
 * Applies the pull offset to the layout with step 3, waits
 * [BOUNCE_SETTLE_MS], then applies it again with step 4.
 */
internal class OverscrollRelease(
    private val layout: RubberBandLayout,
    private val offset: Float,
) {
    suspend operator fun invoke() {
        (RubberBandLayout.hapticsManagerOf(layout) as HapticsManagerImpl)
            .update(RAWX_BOUNCE, ScrollDelta(DIR_OVERSCROLL_RELEASE, offset))
            .applyTo(layout)
        Delay.delay(BOUNCE_SETTLE_MS)
        (RubberBandLayout.hapticsManagerOf(layout) as HapticsManagerImpl)
            .update(RAWX_BOUNCE, ScrollDelta(DIR_SNAPBACK, offset))
            .applyTo(layout)
    }

    private companion object {
        const val RAWX_BOUNCE = 2
        const val DIR_OVERSCROLL_RELEASE = 3
        const val DIR_SNAPBACK = 4
        const val BOUNCE_SETTLE_MS = 160L
    }
}
