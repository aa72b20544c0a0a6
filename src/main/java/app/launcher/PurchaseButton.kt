package app.launcher

import android.view.View

/** The Pro button of the settings and details screens: its title, optional subtitle and click action. */
class PurchaseButton(
    @JvmField val title: CharSequence,
    @JvmField val subtitle: CharSequence?,
    @JvmField val onClick: (View) -> Unit,
)
