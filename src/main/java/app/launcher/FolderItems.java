package app.launcher;

import java.util.Collections;
import java.util.List;

/** One page of the launcher (the empty start page, the home page, a folder, a list screen): which screen it is and the items it lists. */
public class FolderItems extends Transition {
    public final Payload context;
    public final Screen screen;
    public final int[] spans;
    public final int flags;
    /** The rows the page shows now. */
    public List items = Collections.emptyList();
    /** True while the page is shown. */
    public boolean open;

    public FolderItems(Payload context, Screen screen, int[] spans, int flags) {
        super(screen);
        this.context = context;
        this.screen = screen;
        this.spans = spans;
        this.flags = flags;
    }

    /** A plain page has nothing to set up on enter or tear down on leave. */
    @Override
    public boolean shouldRetain() {
        return false;
    }

    public List getItems() {
        return this.items;
    }

    public boolean isOpen() {
        return this.open;
    }

    /** The rows as loaded so far (callers poll it until an item shows up). */
    public List loadItems() {
        return this.items;
    }
}
