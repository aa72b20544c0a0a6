package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Builder of a preference screen: a keyed child of its parent builder that collects its items. */
public final class Container {
    public final Container parent;
    public final String key;
    public final List<Object> items = new ArrayList<>();
    public int titleRes;
    public boolean collapsible;

    public Container(Container parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    public final void add(LicenseEntry entry) {
        items.add(entry);
    }

    public final void register(LicenseEntry entry) {
        add(entry);
    }
}
