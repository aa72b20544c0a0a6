package app.launcher

import android.content.Context
import androidx.core.content.ContextCompat

/** The promotion tile of the Pro screen for the current offer: its text and icon. */
class OfferItem(
    context: Context,
    offer: PurchaseInfo,
) : PromoBannerItem(
    offer.text,
    null,
    if (offer.iconRes != 0) ContextCompat.getDrawable(context, offer.iconRes) else null,
    null,
)
