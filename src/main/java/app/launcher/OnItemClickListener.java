/*
 * Captures the state needed to handle a click on one item and forwards it to
 * ContinuationOwner.handleClick when the view is clicked. All captured references are final, but
 * the objects they point to can still change between construction and click.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OnItemClickListener implements View.OnClickListener {
    public final ThemeState adapter;
    public final int position;
    public final DayHolder helper;
    public final DialogBuilder holder;
    public final ArrayList items;
    public final LinkedHashMap options;
    public final ContinuationOwner handlerState;

    public OnItemClickListener(ThemeState swatchAdapter, ArrayList arrayList, DayHolder swatchHelper, LinkedHashMap linkedHashMap, int i, DialogBuilder swatchHolder, ContinuationOwner handlerState) {
        this.adapter = swatchAdapter;
        this.items = arrayList;
        this.helper = swatchHelper;
        this.options = linkedHashMap;
        this.position = i;
        this.holder = swatchHolder;
        this.handlerState = handlerState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads adapter.swatchState when the click happens rather than when the listener is built,
        // and passes a literal 0 as the second argument.
        ContinuationOwner.handleClick(position, 0, adapter.swatchState, helper, holder, handlerState, items, options);
    }
}
