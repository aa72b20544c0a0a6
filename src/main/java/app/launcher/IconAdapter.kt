/*
 * Shows a row of preview icons in a RecyclerView. loadItems passes a context to the owner's
 * suspend function, casts its result to a list of DrawableEntry and replaces the adapter's items.
 * Binding puts each entry's drawable into the holder's ImageView, and each holder inflates one
 * item layout.
 */
package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R

/** A row of icon previews; [owner] draws them (again) for the screen they are shown in. */
class IconAdapter(
    private val owner: suspend (AppContext3) -> Any?,
) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {
    /**
     * This list is replaced in place by setItems and read by binding and the item count.
     */
    @JvmField val items: MutableList<DrawableEntry> = ArrayList()

    override fun onBindViewHolder(
        holder: IconViewHolder,
        position: Int,
    ) {
        holder.icon.setImageDrawable(items[position].drawable)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<DrawableEntry>) {
        // Emptiness is read before clearing, so the first fill is reported as an insertion and
        // later fills as changes.
        val isEmpty = this.items.isEmpty()
        this.items.clear()
        this.items.addAll(items)
        if (!isEmpty) {
            // The notified range uses the size of the new list.
            notifyItemRangeChanged(0, items.size)
        } else {
            notifyItemRangeInserted(0, items.size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadItems(context: AppContext3) {
        // Only the List type is checked at runtime, so a result that is not a List throws
        // ClassCastException.
        setItems(owner(context) as List<DrawableEntry>)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): IconViewHolder = IconViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_icon_dialog_item, parent, false),
    )

    /** One preview icon. */
    class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws if the inflated layout lacks this id.
        @JvmField val icon: ImageView = view.requireViewById(R.id.icon_image_view)
    }
}
