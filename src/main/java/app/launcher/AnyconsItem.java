package app.launcher;

import dralalio.launcher.R;

/** The icon pack chooser's Anycons tile: its title and its short description, a sub-header over the bundled Anycons packs. */
public final class AnyconsItem extends ItemComparable {
    public final CharSequence title;
    public final CharSequence description;

    public AnyconsItem(CharSequence title, CharSequence description, int id) {
        super(id);
        this.title = title;
        this.description = description;
    }

    @Override
    public final int getIndex() {
        return R.layout.dialog_sheet_tile_subheader;
    }
}
