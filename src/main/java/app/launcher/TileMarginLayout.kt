/*
 * Binds a non-empty item list into a TileHolder, setting its start and end margins and its top
 * padding, and removes tapped tiles only when they have a preview. Ordering delegates to
 * AlignmentPaddingLayout.compareLayouts, and equality also compares items, top padding and margin
 * mode.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup

import dralalio.launcher.R

class TileMarginLayout(
    val items: List<*>,
    val topPadding: Int,
    val extendIntoMargins: Boolean,
    val homeFragment: HomeFragment,
    val rowSource: HomeFragment
) : TileLayout(54, 412316860419L), LayoutComparable {

    init {
        // An empty item list makes construction throw IllegalArgumentException.
        require(items.isNotEmpty())
    }

    override val compareResult get() = 0

    override fun lessOrEqual(viewHolder: Lifecycle) {
        require(viewHolder is TileHolder)
        val view = viewHolder.itemView
        val resources = view.resources
        val margin = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin)
        val endMargin = resources.getDimensionPixelSize(R.dimen.tile_horizontalMargin_end_combined)
        // Start and end margins: pulled into the tile margins, centered, or left as they are
        val (start, end) = when {
            extendIntoMargins -> Pair(-margin, -endMargin)
            // Example: margin 16 and endMargin 24 give start 0 and end -8, which trims the end by
            // the difference between the two dimensions.
            resources.getBoolean(R.bool.center_custom_widgets) -> Pair(0, margin - endMargin)
            else -> Pair(0, 0)
        }
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = start
        params.marginEnd = end
        // The margins are set through layoutParams, so the params are reassigned for the view to
        // pick up the change.
        view.layoutParams = params
        // Only the top padding is replaced, and the other three sides keep their current values.
        view.setPadding(view.paddingLeft, topPadding, view.paddingRight, view.paddingBottom)
        viewHolder.bind(items, homeFragment, rowSource.maxRowIndex)
    }

    override fun compareWith(other: LayoutComparable) = AlignmentPaddingLayout.compareLayouts(this, other)

    override fun removeFromView(controller: TypeInfo, host: Lifecycle, event: View): Boolean {
        require(host is TileHolder)
        // Returns false without removing anything when the view maps to no tile or the tile has no
        // preview.
        val index = host.findTile(event) ?: return false
        if (!index.hasPreview) return false
        controller.remove(index)
        return true
    }

    override fun compareTo(other: LayoutComparable) = AlignmentPaddingLayout.compareLayouts(this, other)

    override fun areEqual(other: TileLayout): Boolean {
        if (!super.areEqual(other)) return false
        // Once the superclass check passes, the same instance matches at once, and any other
        // instance must be a TileMarginLayout or require throws.
        if (this === other) return true
        require(other is TileMarginLayout)
        return TileReceiver.sameItems(items, other.items) &&
            topPadding == other.topPadding &&
            extendIntoMargins == other.extendIntoMargins
    }

    override fun get_verticalAlignment() = 4

    override fun toString() = "Whsi(i=${items.joinToString()})"

    override val viewPager get() = 0

    override val isFullWidth get() = true
}
