package app.launcher;

/** A positive or negative button of a dialog sheet, laid out with layoutRes. */
public final class ButtonItem extends ItemComparable {
    public final CharSequence text;
    public final int layoutRes;
    public final ClickListener action;

    public ButtonItem(CharSequence text, int id, int layoutRes, ClickListener action) {
        super(id);
        this.text = text;
        this.layoutRes = layoutRes;
        this.action = action;
    }

    @Override
    public final int getIndex() {
        return this.layoutRes;
    }
}
