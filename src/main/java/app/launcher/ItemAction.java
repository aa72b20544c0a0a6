package app.launcher;

import android.view.View;

import java.util.ArrayList;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * The click on a dialog sheet tile (kind 1): a tile with its own action runs it; any other tile
 * changes the sheet's selection (a radio tile becomes the only one chosen, a checkbox or switch tile
 * is toggled) and the sheet is handed the tags now chosen.
 */
public final class ItemAction implements ScopedAction {
    public final DialogSheetAdapter adapter;
    public final int kind;

    public ItemAction(DialogSheetAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        View view = (View) first;
        CompoundItem clicked = (CompoundItem) second;
        if (!clicked.enabled) {
            return Unit.INSTANCE;
        }
        if (clicked.mode != null) {
            clicked.mode.invoke(view);
            return Unit.INSTANCE;
        }
        boolean single = clicked.context == R.layout.dialog_sheet_tile_radio_button;
        ArrayList<Object> chosen = new ArrayList<>();
        SortedItemList items = adapter.items;
        for (int i = 0; i < items.size; i++) {
            Object item = items.get(i);
            if (!(item instanceof CompoundItem)) {
                continue;
            }
            CompoundItem tile = (CompoundItem) item;
            boolean selected = tile == clicked ? (single || !tile.compact) : (!single && tile.compact);
            if (selected) {
                chosen.add(tile.tag);
            }
        }
        adapter.selectionHolder.invoke(chosen);
        return Unit.INSTANCE;
    }
}
