package app

import android.view.View
import app.launcher.AppComponent
import app.launcher.BindingRef
import app.launcher.ColorSwatchState
import app.launcher.DismissibleViewHolder
import app.launcher.IconHeaderHolder
import app.launcher.IconPack
import app.launcher.IconPackLoader
import app.launcher.IconTarget
import app.launcher.ListItem
import app.launcher.ScreenController
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * An app's row of the edit icons screen: its icon and label, with the small icon [iconId] at its end (the
 * category or autocorrect mark), in the section [suggestion]. A click edits its icon: the icon loader
 * ([presenter]) loads the pack's icons for it on [colorSwatchState], as the details sheet's icon does.
 * [showClock] and [controller] (the theme) are kept as the screen hands them.
 */
class AppItem(
    @JvmField val customizable: IconTarget,
    @JvmField val iconId: Int?,
    @JvmField val suggestion: BindingRef?,
    @JvmField val colorSwatchState: ColorSwatchState,
    @JvmField val showClock: Boolean,
    @JvmField val presenter: IconPackLoader,
    @JvmField val controller: AppComponent,
) : ListItem(VIEW_TYPE, customizable.hashCode().toLong()) {

    override fun bind(holder: DismissibleViewHolder) {
        if (holder is IconHeaderHolder) {
            holder.headerView.text = customizable.title
            holder.headerView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconId ?: 0, 0)
            holder.bindIcon(customizable)
        }
    }

    override fun onClick(actionHandler: IconPack, holder: DismissibleViewHolder, view: View) {
        colorSwatchState.launch {
            presenter.loadPackInfo(customizable, GlobalContext.get().get<ScreenController>())
        }
    }

    override fun getSizeSpec(): BindingRef? = suggestion

    override fun hasSameContent(other: ListItem): Boolean =
        other is AppItem && other.customizable == customizable && other.customizable.title == customizable.title &&
            other.iconId == iconId && other.suggestion == suggestion

    companion object {
        /** An item row (the home tile with its icon and label). */
        const val VIEW_TYPE = 0
    }
}
