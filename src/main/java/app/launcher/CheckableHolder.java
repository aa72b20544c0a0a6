package app.launcher;

import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;

/** The holder of a row with a check box; a long press is not the row's (the list's long press opens an item's options). */
public class CheckableHolder extends DismissibleViewHolder {
    public final CompoundButton checkBox;

    public CheckableHolder(ItemClickListener listener, View view) {
        super(listener, view, false);
        this.checkBox = view.findViewById(R.id.compound_button);
    }
}
