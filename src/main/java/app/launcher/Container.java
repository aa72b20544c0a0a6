package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Builder of a preference screen: a keyed child of its parent builder that collects its items. */
public final class Container {
    public final Container parent;
    public final String key;
    public final List<Object> items = new ArrayList<>();
    public int titleRes;
    public int summaryRes;
    public int iconRes;
    public boolean collapsible;
    public boolean visible;

    public Container(Container parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    /** Adds a preference node, a licence entry or a built sub-screen. */
    public final void add(Object entry) {
        items.add(entry);
    }

    public final void register(Object entry) {
        add(entry);
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    /** Adds a preference (ChildNode) or a built sub-screen (PrefScreen). */
    public final void addChild(Object child) {
        items.add(child);
    }

    public final void append(PrefScreen screen) {
        addChild(screen);
    }

    public final PrefScreen build() {
        return new PrefScreen(key, titleRes, iconRes, collapsible, items);
    }
}
