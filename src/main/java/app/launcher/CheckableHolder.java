package app.launcher;

import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;

/** The holder of a row with a check box. */
public class CheckableHolder extends DismissibleViewHolder {
    public final CompoundButton checkBox;

    public CheckableHolder(ItemClickListener listener, View view) {
        super(listener, view, true);
        this.checkBox = view.findViewById(R.id.compound_button);
    }
}
