/*
 * Shows a list of ListItem rows in a RecyclerView and handles swiping them away and dragging them.
 * Every position lookup reads the `items` list, which is only ever swapped for a new list. A full
 * bind hands the holder to the item's own bind. A partial bind applies integer payload codes
 * instead. List changes go one of two ways: `updateItemsAsync` diffs the current rows against new
 * ones off the main thread, then `updateItems` installs the list and dispatches the diff. A swipe
 * that the item does not dismiss removes the row locally and posts a SyncRunnable that gets both
 * the old and new lists.
 */
package app.launcher

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.DiffUtil

/**
 * Adapter that binds list items to view holders.
 */
class DraggableListAdapter(
  val host: ScreenController,
  val imageLoader: PopupWidgetPresenter,
  val selectionTracker: SelectionState,
  val requestManager: IconPack,
  val holderFactory: Wrapper2
) : BaseAdapter(), SwipeListener, ItemClickListener {
  /**
   * Swapped for a new list, never mutated in place, so a snapshot taken from it stays unchanged
   * while a diff runs.
   */
  var items: List<ListItem> = emptyList()

  init {
    setupAdapter()
  }

  override fun clearHolder(holder: DialogResult) {
    val dismissibleViewHolder = holder as DismissibleViewHolder
    val itemView = dismissibleViewHolder.itemView
    // Clears an animation left over from the holder's previous row before it is reused.
    itemView.clearAnimation()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogResult {
    return ViewHolderFactory.create(this, parent, viewType, holderFactory)
  }

  override fun bindItem(holder: DialogResult, position: Int) {
    val dismissibleViewHolder = holder as DismissibleViewHolder
    val listItem = items[position]
    listItem.bind(dismissibleViewHolder)
  }

  override fun bindItemWithPayloads(
    holder: DialogResult,
    position: Int,
    payloads: List<Any?>
  ) {
    val dismissibleViewHolder = holder as DismissibleViewHolder

    // If the payloads list is empty, then it is a request to fully bind the view holder
    if (payloads.isEmpty()) {
      items[position].bind(dismissibleViewHolder)
      return
    }

    val listItem = items[position]
    for (action in payloads) {
      // Each payload is checked against the codes 1, 3 and 2 in the order given, and any other
      // value is ignored.
      if (action == 1) {
        // Update the checkbox state, if appropriate
        if (listItem is CheckableItem) {
          val checkableViewHolder = dismissibleViewHolder as CheckableHolder
          checkableViewHolder.checkBox.isChecked = listItem.checked
        }
      } else if (action == 3) {
        if (listItem is ViewTreeNode) {
          // The notification's relative time changed: its row is bound again.
          val expandedHolder = dismissibleViewHolder as ExpandedItemState
          listItem.bindView(expandedHolder)
        }
      } else if (action == 2) {
        if (listItem is KindItem) {
          listItem.bind(dismissibleViewHolder)
        }
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return item.getViewType()
  }

  override fun loadIcon(holder: DismissibleViewHolder) {
    val hsi = getItem(holder)
    val hsv = holder as? IconHeaderHolder ?: return
    // Loading needs bit 4 set in flags: flags 6 gives 6 and 4 = 4, so the icon loads, while flags
    // 3 skips it without logging.
    if (hsi != null && (hsi.flags and 4) == 4 && hsi is IconItem) {
      val req = hsi as ExpandableParent
      imageLoader.onWidgetTapped(
        req.item,
        requestManager,
        hsi as? TappedItem,
        hsv.iconView
      )
    } else if (hsi == null) {
      ErrorLogger.log(RuntimeException("hsi == null || viewHolder.iconImageView == null"))
    }
  }

  /**
   * Returns what canDismissAt says; when that is false the row is either removed locally or handed
   * to releaseItem.
   */
  override fun dismissItem(viewHolder: DismissibleViewHolder, side: Int): Boolean {
    // Try to remove the item at the adapter position & see if it can be dismissed
    val position = viewHolder.adapterPosition
    if (position == -1) {
      return false
    }
    val listItem = items[position]
    val dismissed = listItem.canDismissAt(side)

    if (!dismissed) {
      if (viewHolder.canSwipe()) {
        val oldItems: List<ListItem> = this.items
        // `minus` drops the first element equal to the one at `position`.
        val newItems: List<ListItem> = oldItems - oldItems[position]
        this.items = newItems
        // The removal is announced at once, and the posted SyncRunnable runs later on the main
        // looper with both lists and the position.
        notifyItemRangeRemoved(position, 1)
        Handler(Looper.getMainLooper()).post(
          SyncRunnable(this, newItems, oldItems, position)
        )
      } else {
        releaseItem(position)
      }
    }
    return dismissed
  }

  override fun getItem(viewHolder: DialogResult): ListItem? {
    val position = viewHolder.adapterPosition
    // A position past the end can happen after `items` has shrunk, so the item is looked up only
    // when the position is in range.
    return if (position != -1 && position < items.size) items[position] else null
  }

  override fun getItemById(position: Int): Long {
    return items[position].id
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun canDropOver(fromPosition: Int, toPosition: Int): Boolean {
    if (fromPosition == toPosition) {
      return false
    }

    // Make sure to check if the target position is selectable first
    val listItem = host.state.items[toPosition]
    // A drop is allowed only when the target is a selectable CheckableItem and the current screen
    // is an AppDrawerBase whose canMove agrees; any other screen gives false.
    return (listItem is CheckableItem) && listItem.selectable &&
      (host.currentScreen as? AppDrawerBase)?.canMove(fromPosition, toPosition) == true
  }

  override fun clearSelection() {
    imageLoader.closeIfOpen()
  }

  override fun onClick(drawerItem: DismissibleViewHolder, itemView: View) {
    itemView.setOnClickListener(HolderClickListener(drawerItem, 10, this))
  }

  override fun onLongClick(viewHolder: DismissibleViewHolder, parent: View) {
    val listener = ItemLongClickListener(viewHolder, 2, this)
    parent.setOnLongClickListener(listener)
  }

  /** Shows [newItems], animating the changes that [result] found from the shown rows. */
  fun updateItems(newItems: List<ListItem>, result: DiffUtil.DiffResult) {
    // `items` must be swapped first, because dispatching calls the notify methods, which rebind
    // rows from `items`.
    items = newItems
    result.dispatchUpdatesTo(this)
  }

  override fun isSelectable(dw: ListItem): Boolean {
    return (dw is CheckableItem) && dw.selectable
  }

  override fun onDragEnded() {
  }

  suspend fun updateItemsAsync(newItems: List<ListItem>): DiffUtil.DiffResult {
    // The copy is made on the calling thread, and the DiffResult it leads to should be passed
    // together with `newItems` to updateItems.
    val targetItems: MutableList<ListItem> = items.toMutableList()
    val finalItems = newItems
    val diffCallback = ThemeController(targetItems, finalItems)
    return withContext(Dispatchers.Default) {
      DiffCalculator.calculateDiff(diffCallback)
    }
  }

  override fun onHolderDetached(viewHolder: DismissibleViewHolder) {
    val position = viewHolder.adapterPosition
    // A holder with no adapter position has nothing to release.
    if (position == -1) return
    releaseItem(position)
  }

  companion object
}
