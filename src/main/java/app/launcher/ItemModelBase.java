package app.launcher;

/** A row that stands for one item (an app, a widget provider): its label and how its icon is shown. */
public abstract class ItemModelBase extends ListItem {
    public static final int VIEW_TYPE = 58;

    public final IconTarget target;
    public final CharSequence label;
    public final BindingRef bindingRef;

    public ItemModelBase(IconTarget target, BindingRef bindingRef) {
        super(VIEW_TYPE, target.componentKey.packedValue());
        this.target = target;
        this.label = target.title;
        this.bindingRef = bindingRef;
    }

    /** Binds the row as a text row: its label, {@code summary} (none for null) and its icon's binding. */
    protected final void bindText(DismissibleViewHolder event, CharSequence summary) {
        if (!(event instanceof TextItemHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TextItemHolder holder = (TextItemHolder) event;
        holder.titleView.setText(this.label);
        TextItemHolder.bindTextDefaults(holder, 0, summary, 0, 13);
        holder.setAction(this.bindingRef);
    }
}
