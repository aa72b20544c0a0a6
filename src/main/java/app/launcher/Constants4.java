package app.launcher;

import java.util.HashMap;

/** A scope of the sort expressions: the values declared in it, inside the scope it was made from. */
public final class Constants4 {
    public final Constants4 parent;
    public final HashMap<String, SortItem> values = new HashMap<>();

    public Constants4(Constants4 parent) {
        this.parent = parent;
    }

    /** A scope inside this one, for the values of one evaluation. */
    public final Constants4 createChild() {
        return new Constants4(this);
    }

    public final void declare(String name, SortItem value) {
        this.values.put(name, value);
    }
}
