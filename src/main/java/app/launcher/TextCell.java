/*
 * List item that shows text in a TextViewHolder2 and sorts through ItemComparator. The field model
 * holds the displayed CharSequence, while the field text holds the RankedItem returned from
 * getModel.
 */
package app.launcher;

public final class TextCell extends ListItem implements BindableItem {
    public final CharSequence model;
    public final RankedItem text;

    public TextCell(CharSequence text, RankedItem model) {
        super(66);
        SafeIntArrayMemory.Companion.getClass();
        this.model = text;
        this.text = model;
    }

    @Override // app.launcher.BindableItem
    public final void bindViewHolder(DismissibleViewHolder holder) {
        // Any other holder type fails with IllegalArgumentException rather than being skipped.
        if (!(holder instanceof TextViewHolder2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TextViewHolder2 viewHolder = (TextViewHolder2) holder;
        viewHolder.textView.setText(this.model);
    }

    @Override // app.launcher.BindableItem
    public final Model getModel() {
        return this.text;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // A non-ListItem argument throws ClassCastException at the cast.
        return ItemComparator.compare(this, (ListItem) other);
    }
}
