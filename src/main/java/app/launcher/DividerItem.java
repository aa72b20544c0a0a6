package app.launcher;

import dralalio.launcher.R;

/** A divider line between the items of a dialog sheet. */
public final class DividerItem extends ItemComparable {

    public DividerItem(int id) {
        super(id);
    }

    @Override
    public final int getIndex() {
        return R.layout.dialog_sheet_tile_divider;
    }
}
