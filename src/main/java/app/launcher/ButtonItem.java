package app.launcher;

import kotlin.jvm.functions.Function3;

/** A positive or negative button of a dialog sheet, laid out with layoutRes. */
public final class ButtonItem extends ItemComparable {
    public final CharSequence text;
    public final int layoutRes;
    public final Function3 action;

    public ButtonItem(CharSequence text, int id, int layoutRes, Function3 action) {
        this(text, 0, id, layoutRes, action);
    }

    private ButtonItem(CharSequence text, int section, int id, int layoutRes, Function3 action) {
        super(section, id);
        this.text = text;
        this.layoutRes = layoutRes;
        this.action = action;
    }

    /** A button tile of the Pro screen, under its "learn more" header (section 6): its click is the listener's (ComponentFactory kind 17). */
    public ButtonItem(int id, CharSequence text, ActionClickListener2 action) {
        this(text, 6, id, dralalio.launcher.R.layout.purchase_tile_button, action);
    }

    @Override
    public final int getIndex() {
        return this.layoutRes;
    }
}
