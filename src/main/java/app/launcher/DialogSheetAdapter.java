/*
 * Maps dialog-sheet items to recycler view holders, choosing each holder class from the layout
 * resource id it is given. The constructor stores its collaborators, defaults to three columns and
 * records the layout ids carried by ContentView items. createViewHolder later accepts those
 * recorded ids as selection tiles and throws for any layout it does not recognise.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class DialogSheetAdapter extends ClassListHolder {

    public final UiActionLambda selectionHolder;
    public final TextRenderer textRenderer;
    public final ThemeState radioRenderer;
    public final CoroutineScope switchRenderer;
    public final DatabaseHelper buttonRenderer;

    /**
     * Starts at 3 and stays public and mutable, so callers can change it after construction.
     */
    public int columnCount;

    /**
     * Holds each distinct ContentView index from the constructor's items, in first-seen order;
     * only ids in this set reach SelectionTileHolder instead of throwing.
     */
    public final Set typeIds;

    public DialogSheetAdapter(
            ArrayList items,
            UiActionLambda selectionHolder,
            TextRenderer textRenderer,
            ThemeState radioRenderer,
            CoroutineScope switchRenderer,
            DatabaseHelper buttonRenderer
    ) {
        super(ItemComparable.class, items);
        this.selectionHolder = selectionHolder;
        this.textRenderer = textRenderer;
        this.radioRenderer = radioRenderer;
        this.switchRenderer = switchRenderer;
        this.buttonRenderer = buttonRenderer;
        this.columnCount = 3;

        // The layouts of the content tiles, which get a SelectionTileHolder.
        Set layoutIds = new LinkedHashSet();
        // The scan runs only here, so a ContentView index not present in the constructor's list is
        // unknown to createViewHolder, and repeated indexes collapse to one entry.
        for (Object item : items) {
            if (item instanceof ContentView) {
                layoutIds.add(((ContentView) item).index);
            }
        }
        typeIds = layoutIds;
    }

    @Override
    public final RecyclerViewHolder createViewHolder(View view, int type) {
        RecyclerViewHolder holder;

        // The checkbox, radio button, switch and no-indicator tile layouts all share
        // CheckableItemHolder; every other type goes through the chain below.
        if (type != R.layout.dialog_sheet_tile_checkbox
                && type != R.layout.dialog_sheet_tile_radio_button
                && type != R.layout.dialog_sheet_tile_no_selection_indicator
                && type != R.layout.dialog_sheet_tile_switch) {
            if (type == R.layout.dialog_sheet_message
                    || type == R.layout.dialog_sheet_message_centered) {
                holder = new MessageHolder(this, view);
            } else if (type == R.layout.dialog_sheet_button_positive
                    || type == R.layout.dialog_sheet_button_negative) {
                holder = new ButtonHolder(this, view);
                this.setItemClickListener(holder, view, new DialogSheetClickListener(this, 0));
            } else if (type == R.layout.dialog_sheet_tile_subheader) {
                holder = new SubheaderHolder(this, view);
            } else if (type == R.layout.dialog_sheet_tile_divider) {
                holder = new ItemCallback(view, 5);
            } else {
                Integer boxedType = type;
                // A type that matches no fixed layout and no recorded ContentView index raises
                // SwitchCaseException with that id rather than yielding a null holder.
                if (!typeIds.contains(boxedType)) {
                    throw new SwitchCaseException(type);
                }

                holder = new SelectionTileHolder(this, view);
            }
        } else {
            holder = new CheckableItemHolder(this, view);
        }

        return holder;
    }
}
