package app.launcher;

/** A section an item is bound to (scrollbar sections, menu entries); DEFAULT and its other names are the NONE section. */
public abstract class BindingRef {
    public static final BindingRef DEFAULT = new NoneConstant();
    public static final BindingRef EVENT_BASIC_PROJECTION = DEFAULT;
    public static final BindingRef value = DEFAULT;
    public static final BindingRef defaultValue = DEFAULT;

    public final int kind;

    public BindingRef(int kind) {
        this.kind = kind;
    }

    public abstract CharSequence getLabel();

    /** Orders sections (the item comparators): by kind, then by label. */
    public int compareWith(BindingRef other) {
        int result = Integer.compare(this.kind, other.kind);
        if (result != 0) {
            return result;
        }
        return getLabel().toString().compareTo(other.getLabel().toString());
    }

    // One id under two names: each subclass overrides one of them.
    public long getItemId() {
        return getTimeoutMillis();
    }

    public long getTimeoutMillis() {
        return getItemId();
    }
}
