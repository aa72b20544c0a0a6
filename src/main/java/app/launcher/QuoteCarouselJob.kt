/*
 * Cycles carousel quotes forever. Each pass fades the tile out, rebuilds the styled quote text and
 * icon, plays a reveal from the icon's center, then waits out a six-second slot. The item shown
 * follows the wall clock, not a counter.
 */
package app.launcher

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import dralalio.launcher.R

object QuoteCarouselJob {
    suspend fun run(carousel: CarouselHolder, views: CarouselViews, host: PurchaseTileAdapter): Nothing {
        // The adapter's callbacks are the screen's scope; texts and icons come from the tile's context
        val context = views.root.context
        // Marks the start of the current slot; each wait is measured from here, so the fade and
        // setup time count toward the six seconds.
        var lastSwitchTime = System.currentTimeMillis()
        // Slot index is the time divided by 6000, modulo the item count, e.g. 4 items at slot
        // 1000003 gives index 3; items must be non-empty.
        var item = carousel.items[((lastSwitchTime / 6000L) % carousel.items.size).toInt()]
        AnimationAwaiter.await(
            views.root.animate().alpha(0f)
                .setInterpolator(Interpolators.FADE_OUT)
                .setDuration(250L)
        )
        while (true) {
            AnimationRunner.beginTransition(views.root as ViewGroup, null)
            val quoteText = carousel.resources.getString(item.quoteRes)
            // Resolves the same quoteRes through the view context, for comparison with the
            // carousel's own resources.
            val authorText = context.getString(item.quoteRes)
            // The attribution is marked as translated when both contexts resolve different text
            val isSame = quoteText == authorText
            val wrappedQuote = context.getString(R.string.quotation_marks, authorText)
            var attribution = DimenUtils.format(
                context, R.string.concatenation_comma, item.authorRes, item.titleRes, null, null, 24
            )
            if (!isSame) {
                attribution = DimenUtils.format(
                    context, R.string.concatenation_dot, 0, R.string.quote_translated, attribution, null, 18
                )
            }
            // Builds an italic quote, a line break, then a blank line scaled to 0.2 size as a
            // small gap, then the attribution in tertiary style.
            var builder = SpannableStringBuilder()
                .append(wrappedQuote, StyleSpan(2), 0)
                .append('\n')
                .append("\n", RelativeSizeSpan(0.2f), 0)
                .append(attribution, TextAppearanceSpan(context, R.style.Text_Tertiary), 0)
            views.title.text = builder
            val icon = WrappedIconDrawable(DrawableLoader.load(context, item.iconRes), null, false, 10)
            views.icon.setImageDrawable(icon)
            // Takes the icon center in the parent's coordinates as the reveal origin.
            val cx = (views.icon.x + views.icon.width / 2.0f).toInt()
            val cy = (views.icon.y + views.icon.height / 2.0f).toInt()
            val reveal = ColorBlender.blend(views.root, cx, cy)
            reveal.duration = 800L
            reveal.addListener(RevealListener(1, views))
            reveal.start()
            // Sleeps only the remainder of the slot, e.g. 30 ms spent since the switch leaves 5970
            // ms.
            Delay.delay(6000L - (System.currentTimeMillis() - lastSwitchTime))
            lastSwitchTime = System.currentTimeMillis()
            item = carousel.items[((lastSwitchTime / 6000L) % carousel.items.size).toInt()]
            AnimationAwaiter.await(
                views.root.animate().alpha(0f)
                    .setInterpolator(Interpolators.FADE_OUT)
                    .setDuration(250L)
            )
        }
    }
}
