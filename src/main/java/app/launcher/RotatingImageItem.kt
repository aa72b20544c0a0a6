/*
 * Shows a launcher item whose icon spins one full turn around its vertical axis when bound, and
 * loads its icon off the main thread. bind starts the spin and sets isAnimating, unbind cancels it
 * and clears the flag, so binding again mid-spin does nothing.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RotatingImageItem(val model: LauncherModel, val events: Events, key: String, val iconShapeCallback: IconShapeCallback, val colorsId: Int, val title: String, val colorStr: String, val label: ItemLabel): IconItemBase(1, key) {
    var icon: IconResult? = null
    var animator: ViewPropertyAnimator? = null
    var isAnimating: Boolean = false

    companion object {}

    init {
        // An empty key throws IllegalArgumentException at construction.
        require(key.length > 0)
    }

    override fun unbind(holder: DismissibleViewHolder,) {
        super.unbind(holder)
        animator?.cancel()
        animator = null
        this.isAnimating = false
    }

    override fun bind(
        iconPack: IconPack,
        holder: DismissibleViewHolder,
        view: View,
    ) {
        holder as IconHeaderHolder
        if (this.isAnimating) {
            return
        }
        val counter = DayHolder(1)
        // Resetting to 0 makes the animation to 360 a full turn each time.
        holder.iconView.rotationY = 0f
        this.isAnimating = true
        // The animator is kept so unbind can cancel it; the update listener and end action share
        // one counter.
        this.animator = holder.iconView.animate().rotationY(360f).setDuration(1200L).setInterpolator(Interpolators.standard).setUpdateListener(RotationUpdateListener(counter, this, holder.iconView)).withEndAction(RotationEndAction(this, counter, holder.iconView, 2))
    }

    override suspend fun loadIcon(context: Context,): IconResult {
        val colors = iconShapeCallback.loadColors(context, colorsId)
        // Runs IconLoadTask on Dispatchers.Default; the secondary result is stored in icon and the
        // primary returned, and either cast throws if its type differs.
        val result = withContext(Dispatchers.Default, IconLoadTask(this, colors))
        icon = result.secondary as IconResult
        return result.primary as IconResult
    }
}
