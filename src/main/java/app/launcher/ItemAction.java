package app.launcher;

import android.view.View;

import java.util.ArrayList;

import dralalio.launcher.R;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * The click on a dialog sheet tile (kind 1): a tile with its own action runs it (a switch tile's with its new state, and
 * the switch turns; a radio tile's action is its long press); a plain tile (no selection
 * indicator) is the sheet's answer: it is chosen alone and the sheet closes; any other tile changes the sheet's
 * selection (a radio tile becomes the only one chosen, a checkbox or switch tile is toggled). The sheet is handed
 * its tiles as now chosen.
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
        if (clicked.mode instanceof SheetItems.SheetAction) {
            ((SheetItems.SheetAction) clicked.mode).action.invoke(adapter.radioRenderer, view);
            return Unit.INSTANCE;
        }
        boolean toggle = clicked.context == R.layout.dialog_sheet_tile_switch;
        if (clicked.mode != null && toggle) {
            // a switch tile's action takes the new state, and the switch turns unless the action refuses it
            if (Boolean.FALSE.equals(clicked.mode.invoke(Boolean.valueOf(!clicked.compact)))) {
                return Unit.INSTANCE;
            }
        } else if (clicked.mode != null && clicked.context != R.layout.dialog_sheet_tile_radio_button) {
            // a radio tile's own action is its long press (ComponentFactory kind 23): a tap chooses it
            clicked.mode.invoke(view);
            return Unit.INSTANCE;
        }
        boolean answer = clicked.context == R.layout.dialog_sheet_tile_no_selection_indicator;
        boolean single = answer || clicked.context == R.layout.dialog_sheet_tile_radio_button;
        ArrayList<Object> chosen = new ArrayList<>();
        SortedItemList items = adapter.items;
        for (int i = 0; i < items.size; i++) {
            Object item = items.get(i);
            if (!(item instanceof CompoundItem)) {
                continue;
            }
            CompoundItem tile = (CompoundItem) item;
            boolean selected = tile == clicked ? (single || !tile.compact) : (!single && tile.compact);
            CompoundItem shown = selected == tile.compact ? tile : tile.copy();
            if (shown != tile) {
                // the tile is drawn in its new state at once
                items.list.updateItemAt(i, shown);
                adapter.notifyItemChanged(i);
            }
            chosen.add(shown);
        }
        adapter.selectionHolder.invoke(chosen);
        TreeNode model = adapter.radioRenderer.sheetModel;
        if (model instanceof AtAGlanceModel && ((AtAGlanceModel) model).onSelect != null) {
            // a sheet with a choice action takes the chosen tile's tag (and closes when it says so)
            ((Callback8) ((AtAGlanceModel) model).onSelect).invoke(clicked.tag);
            answer |= ((AtAGlanceModel) model).closeOnSelect;
        }
        if (answer) {
            Objects2.dismiss(KoinJavaComponent.get(UsageRepository.class), adapter.radioRenderer.sheetModel, false, null, 4);
        }
        return Unit.INSTANCE;
    }
}
