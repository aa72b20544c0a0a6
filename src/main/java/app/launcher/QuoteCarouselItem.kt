package app.launcher

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import dralalio.launcher.R
import java.util.Locale

/**
 * The press quotes of the Pro screen, shown in turn in one tile (R.layout.purchase_tile_quotation, see
 * QuoteCarouselJob). [resources] are the quotes' original (English) texts, so a translated quote is marked.
 */
class QuoteCarouselItem(
    context: Context,
    @JvmField val items: List<Quote>,
) : PurchaseListItem(0, 1) {
    @JvmField
    val resources: Resources = context.createConfigurationContext(
        Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
    ).resources

    override fun getLayoutRes(): Int = R.layout.purchase_tile_quotation

    override fun isSameItem(other: Any?): Boolean = other is QuoteCarouselItem

    override fun isSameContent(other: PurchaseListItem): Boolean =
        other is QuoteCarouselItem && other.items == items
}

/** QuoteCarouselJob's name for the quotes tile. */
typealias CarouselHolder = QuoteCarouselItem
