package app.launcher

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayDeque

/**
 * Adapter that binds list items to view holders.
 */
class DraggableListAdapter(
  val host: ScreenController,
  val imageLoader: PopupWidgetPresenter,
  val selectionTracker: SelectionState,
  val requestManager: IconPack,
  val holderFactory: HolderConfig
) : BaseAdapter(), SwipeListener, ItemClickListener {
  var items: List<ListItem> = emptyList()

  init {
    setupAdapter()
  }

  override fun clearHolder(holder: DialogResult) {
    val dismissibleViewHolder = holder as DismissibleViewHolder
    val itemView = dismissibleViewHolder.itemView
    itemView.clearAnimation()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogResult {
    return ViewHolders.create(this, parent, viewType, holderFactory)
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
      if (action == 1) {
        // Update the checkbox state, if appropriate
        if (listItem is CheckableItem) {
          val checkableViewHolder = dismissibleViewHolder as CheckableHolder
          checkableViewHolder.checkBox.isChecked = listItem.checked
        }
      } else if (action == 3) {
        if (listItem is ViewTreeNode) {
          val expandedHolder = dismissibleViewHolder as ExpandedItemState
          val treeNode = listItem.dispatcher
          treeNode.setSequenceNumber(expandedHolder)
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
    return item.viewType
  }

  override fun loadIcon(holder: DismissibleViewHolder) {
    val hsi = getItem(holder)
    val hsv = holder as? IconHeaderHolder ?: return
    if (hsi != null && (hsi.flags() and 4) == 4 && hsi is IconItem) {
      val req = hsi as ExpandableParent
      imageLoader.onWidgetTapped(
        req.host,
        requestManager,
        hsi,
        hsv.iconView
      )
    } else if (hsi == null) {
      ErrorLogger.log(RuntimeException("hsi == null || viewHolder.iconImageView == null"))
    }
  }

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
        val newItems: List<ListItem> = oldItems - oldItems[position]
        this.items = newItems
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
    return if (position != -1 && position < items.size) items[position] else null
  }

  override fun getItemById(position: Int): Long {
    return items[position].stableId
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
    return (listItem is CheckableItem) && listItem.selectable && host.currentScreen!!.canMove(
      fromPosition,
      toPosition
    )
  }

  override fun clearSelection() {
    imageLoader.dismiss()
  }

  override fun onClick(drawerItem: DismissibleViewHolder, itemView: View) {
    itemView.setOnClickListener(HolderClickListener(drawerItem, 10, this))
  }

  override fun onLongClick(viewHolder: DismissibleViewHolder, parent: View) {
    val listener = HolderLongClickListener(viewHolder, 2, this)
    parent.setOnLongClickListener(listener)
  }

  fun updateItems(newItems: List<ListItem>, result: ListResult) {
    items = newItems
    //Generate the update operations to apply to the adapter.
    val adapterListUpdateCallback = Linker<Any>(2, this)
    val batchingCallback = ListUpdateBatcher(adapterListUpdateCallback)

    val movedEntries = ArrayDeque<PositionEntry>()
    val oldStatuses = result.oldItemStatuses
    val newStatuses = result.newItemStatuses
    val snakes = result.diagonals
    val snakeCount = snakes.size
    var posOld = result.oldSize
    var posNew = result.newSize
    var currentOldSize = posOld
    // traverse the diagonals in reverse order
    for (snakeIndex in snakeCount - 1 downTo 0) {
      val snake = snakes[snakeIndex] as Snake
      val endX = snake.x + snake.size
      val endY = snake.y + snake.size
      // dispatch removals and additions until we reach the snake
      while (posOld > endX) {
        posOld--
        val status = oldStatuses[posOld]
        if ((status and 0x0c) != 0) {
          val entry = ListResult.findEntry(movedEntries, status shr 4, false)
          if (entry != null) {
            val changePos = currentOldSize - entry.count - 1
            batchingCallback.onMoved(posOld, changePos)
            if ((status and 4) != 0) {
              val payload: Any? = null
              batchingCallback.onChanged(changePos, payload, 1)
            }
          } else {
            movedEntries.add(PositionEntry(posOld, currentOldSize - posOld - 1, true))
          }
        } else {
          batchingCallback.onRemoved(posOld, 1)
          currentOldSize--
        }
      }
      while (posNew > endY) {
        posNew--
        val status = newStatuses[posNew]
        if ((status and 0x0c) != 0) {
          val entry = ListResult.findEntry(movedEntries, status shr 4, true)
          if (entry == null) {
            movedEntries.add(PositionEntry(posNew, currentOldSize - posOld, false))
          } else {
            val changePos = currentOldSize - entry.count - 1
            batchingCallback.onMoved(changePos, posOld)
            if ((status and 4) != 0) {
              batchingCallback.onChanged(posOld, null, 1)
            }
          }
        } else {
          batchingCallback.onInserted(posOld, 1)
          currentOldSize++
        }
      }
      // now dispatch updates for the diagonal
      posOld = snake.x
      posNew = snake.y
      for (i in 0 until snake.size) {
        if ((oldStatuses[posOld] and 0x0f) == 2) {
          val data: Any? = null
          batchingCallback.onChanged(posOld, data, 1)
        }
        posOld++
        posNew++
      }
      posOld = snake.x
      posNew = snake.y
    }
    batchingCallback.flush()
  }

  override fun isSelectable(dw: ListItem): Boolean {
    return (dw is CheckableItem) && dw.selectable
  }

  override fun onDragEnded() {
  }

  suspend fun updateItemsAsync(newItems: List<ListItem>): Any? {
    val targetItems: MutableList<ListItem> = items.toMutableList()
    val finalItems = newItems
    val diffCallback = ThemeController(targetItems, finalItems)
    return withContext(Dispatchers.Default) {
      calculateDiff(diffCallback)
    }
  }

  override fun onHolderDetached(viewHolder: DismissibleViewHolder) {
    val position = viewHolder.adapterPosition
    if (position == -1) return
    releaseItem(position)
  }

  companion object
}
