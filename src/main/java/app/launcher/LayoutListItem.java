/*
 * Describes one sheet row: its action, a stable id for identity, and a kind that picks the tile
 * layout. Rows are matched by id, always count as changed, and sort by their action.
 */
package app.launcher;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class LayoutListItem implements BindableItem {

  public final ActionType2 value;
  public final long stableId;
  public final int kind;

  public LayoutListItem(ActionType2 value, long stableId, int kind) {
    this.value = value;
    this.stableId = stableId;
    this.kind = kind;
  }

  /** The row's action, which is also the key rows sort by (read as sortKey). */
  public final ActionType2 getSortKey() {
    return value;
  }

  @Override public final boolean isSameItem(Object other) {
    // The cast throws ClassCastException if the other item is not a LayoutListItem.
    return stableId == ((LayoutListItem) other).stableId;
  }

  @Override public final boolean areContentsSame(Object other) {
    // Always false, so a row with a matching id is still treated as changed and bound again.
    return false;
  }

  @Override public final int compareTo(Object obj) {
    final LayoutListItem other = (LayoutListItem) obj;
    // Rows with equal actions compare as 0, whatever their ids.
    final int c = value.compareTo(other.value);
    if (c == 0) {
      return 0;
    }
    return c;
  }

  @Override public final int getLayoutRes() {
    // Only results 0–3 map to a layout; any other kind throws NoWhenBranchMatchedException.
    switch (CommonHelpers.minusOne(kind)) {
      case 0:
        return R.layout.dialog_sheet_tile_switch;
      case 1:
        return R.layout.dialog_sheet_tile_no_selection_indicator;
      case 2:
        return R.layout.dialog_sheet_tile_divider;
      case 3:
        return R.layout.details_sheet_tile_secondary;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Returns false here, but subclasses may override it, as they may onBind.
   */
  public boolean canExpand() {
    return false;
  }

  public void onBind(DialogResult viewHolder) {
    // no-op
  }
}
