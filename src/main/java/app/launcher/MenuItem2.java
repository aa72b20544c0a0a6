package app.launcher;

import dralalio.launcher.R;

import java.util.Objects;

/** A tile of the wallpaper collection's menu: title, optional summary, icon and what a click does. */
public final class MenuItem2 extends TimedItemBase {
    public final int titleRes;
    public final Integer summaryRes;
    public final int iconRes;
    public final ActionFunction action;
    // its place among the menu tiles, set by the adapter
    public int position;

    public MenuItem2(int titleRes, Integer summaryRes, int iconRes, ActionFunction action) {
        super(null);
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.action = action;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public final boolean isSameItem(TimedItemBase other) {
        return other instanceof MenuItem2 && ((MenuItem2) other).titleRes == titleRes;
    }

    @Override
    public final boolean areContentsSame(Object other) {
        return other instanceof MenuItem2 && ((MenuItem2) other).titleRes == titleRes
                && Objects.equals(((MenuItem2) other).summaryRes, summaryRes) && ((MenuItem2) other).iconRes == iconRes
                && ((MenuItem2) other).position == position;
    }
}
