package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R

/** A plain tile row (no selection indicator) of a dialog sheet: a tile's icon and title. */
class ActionRowHolder(@JvmField val owner: ClassListHolder, view: View) : RecyclerViewHolder(view) {
    private val icon: ImageView? = view.findViewById(R.id.icon_image_view)
    private val title: TextView? = view.findViewById(R.id.header_text_view)

    override fun bind(item: BindableItem) {
        if (item is TileItem) {
            title?.text = item.title
            icon?.setImageDrawable(item.defaultIcon as Drawable?)
        }
    }
}
