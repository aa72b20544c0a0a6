package app.launcher;

import java.util.ArrayList;

/** A folder of the "add to" sheet and the items chosen into it. */
public final class SelectionHolder {
    public final IconTarget target;
    public final ArrayList items;

    public SelectionHolder(IconTarget target, ArrayList items) {
        this.target = target;
        this.items = items;
    }
}
