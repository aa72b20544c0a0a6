package app.launcher

import android.view.LayoutInflater
import android.view.ViewGroup

import dralalio.launcher.R

class IconAdapter(
    private val owner: suspend (AppContext3) -> Any?,
) : RecyclerViewAdapterBase() {
    private val items: MutableList<Any?> = ArrayList()
    public override fun onBindViewHolder(
        holder: ViewHolderBase,
        position: Int,
    ) {
        val holderItem = holder as IconViewHolder
        val entry = items[position] as IconItem
        holderItem.icon.setImageDrawable(entry.context)
    }

    public override fun getItemCount(): Int = items.size

    public fun setItems(items: List<IconItem>) {
        val isEmpty = this.items.isEmpty()
        this.items.clear()
        this.items.addAll(items)
        if (!isEmpty) {
            notifyItemRangeChanged(0, items.size)
        } else {
            notifyItemRangeInserted(0, items.size)
        }
    }

    public suspend fun loadItems(context: AppContext3) {
        setItems(owner(context) as List<IconItem>)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): IconViewHolder = IconViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_icon_dialog_item, parent, false),
    )
}
