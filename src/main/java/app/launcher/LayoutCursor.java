/*
 * Layout cursor with fixed bounds and size hints, plus a current position, a dirty flag and a
 * retry count. The constructor sets every bound, hint and cursor coordinate to Integer.MAX_VALUE
 * and points the fallback, preferred and active modes at Node.ROOT. setCursor then moves the
 * position and marks the cursor dirty.
 */
package app.launcher;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutCursor {
    public final Node defaultNode;
    public final Node fallbackMode;
    public final int widthHint;
    public final int heightHint;
    public final Node preferredMode;
    public final LayoutPolicy policy;
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;
    public int cursorX;
    public int cursorY;
    public boolean dirty;
    public Node activeMode;
    public int retryCount;
    public final HashMap pending;
    public final HashSet observers;

    public LayoutCursor() {
        this.minX = Integer.MAX_VALUE;
        this.minY = Integer.MAX_VALUE;
        this.maxX = Integer.MAX_VALUE;
        this.maxY = Integer.MAX_VALUE;
        this.cursorX = Integer.MAX_VALUE;
        this.cursorY = Integer.MAX_VALUE;
        this.dirty = true;
        EventList events = EventList.EVENT_BASIC_PROJECTION;
        this.defaultNode = Node.ROOT;
        this.fallbackMode = this.defaultNode;
        this.widthHint = Integer.MAX_VALUE;
        this.heightHint = Integer.MAX_VALUE;
        this.preferredMode = this.fallbackMode;
        this.policy = LayoutPolicy.INSTANCE;
        // activeMode is the only mode field that can change later, and it starts equal to
        // preferredMode.
        this.activeMode = this.preferredMode;
        this.retryCount = 0;
        this.pending = new HashMap();
        this.observers = new HashSet();
    }

    /**
     * Stores startX in cursorX and endX in cursorY, then returns this so calls can chain.
     */
    public LayoutCursor setCursor(int startX, int endX) {
        this.cursorX = startX;
        this.cursorY = endX;
        this.dirty = true;
        return this;
    }
}
