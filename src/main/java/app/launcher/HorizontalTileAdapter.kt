/*
 * A RecyclerView adapter for a horizontal row of tiles. Each tile's view gets an equal share of
 * the parent's width and is bound according to the tile's type. Tiles are appended through the
 * inner Items list, which notifies the adapter after each insert so that only the new positions
 * are laid out.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

/** The horizontal row of tiles of a dialog sheet: section tiles and item tiles, [columns] of them in view. */
class HorizontalTileAdapter(
    @JvmField val context: ThemedContext,
    @JvmField val item: PackProvider,
    @JvmField val columns: Int,
) : RecyclerView.Adapter<HorizontalTileAdapter.TileHolder>() {

    @JvmField val items = Items()

    /** The tiles; [startIndex] is the index the next added tiles are numbered from. */
    inner class Items {
        private val list = ArrayList<Any>()
        val startIndex: Int get() = list.size
        val size: Int get() = list.size
        operator fun get(index: Int): Any = list[index]

        fun add(tile: Any) {
            list.add(tile)
            // The adapter is notified after the add, so the reported position is the new last
            // index: with three tiles present, the fourth is reported at 3.
            notifyItemInserted(list.size - 1)
        }

        fun addAll(tiles: Collection<Any>) {
            // The size is taken before adding, so the reported range starts at the first new tile:
            // adding two tiles to five reports positions 5 and 6.
            val start = list.size
            list.addAll(tiles)
            notifyItemRangeInserted(start, tiles.size)
        }
    }

    class TileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.icon_image_view)!!
        val title: TextView = view.findViewById<TextView>(R.id.header_text_view)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.details_sheet_tile_secondary, parent, false)
        // The width is split only when both columns and the parent's width are positive, which
        // avoids dividing by zero or sizing against an unmeasured parent. Otherwise the layout's
        // own width stays; a 900-pixel parent with 3 columns gives 300-pixel tiles.
        if (columns > 0 && parent.width > 0) {
            view.layoutParams.width = parent.width / columns
        }
        return TileHolder(view)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        // Views are reused, so each branch sets the icon, title, enabled state and listener,
        // overwriting what an earlier tile left behind.
        when (val tile = items[position]) {
            is SectionItem -> {
                holder.icon.setImageDrawable(tile.icon)
                holder.title.text = null
                // A section tile with no click action is shown disabled, and its title is cleared
                // because sections show only an icon.
                holder.itemView.isEnabled = tile.onClick != null
                holder.itemView.setOnClickListener { tile.onClick?.invoke(tile) }
            }
            is TileItem -> {
                holder.icon.setImageDrawable(tile.defaultIcon as Drawable?)
                holder.title.text = tile.title
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener { tile.onClick.invoke(tile.pair) }
            }
        }
    }
}
