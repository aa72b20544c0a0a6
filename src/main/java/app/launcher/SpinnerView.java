package app.launcher;

import android.content.Context;
import android.widget.Spinner;

/** A spinner that shows its entries in a popup of its own (LayoutListener kind 0 re-shows it after a layout pass). */
public class SpinnerView extends Spinner {
    public ListPopup internalPopup;
    public final LayoutHelper layoutHelper = new LayoutHelper();

    public SpinnerView(Context context) {
        super(context);
    }

    public final ListPopup getInternalPopup() {
        return this.internalPopup;
    }

    /** Shows the popup with the spinner's text direction and alignment. */
    public final class LayoutHelper {
        public final void update(int textDirection, int textAlignment) {
            internalPopup.setSize(textDirection, textAlignment);
        }
    }
}
