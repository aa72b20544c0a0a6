/*
 * Wraps a FeedList's item iterator, accepting only kind 2.
 */
package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;

/** FeedList.iterator(): walks the list's current items (kind 2). */
public final class FeedIterator implements Iterator<IconTarget> {
    public final int kind;
    public final Iterator<IconTarget> items;

    public FeedIterator(int kind, FeedList list) {
        this.kind = kind;
        // Any other kind throws before the iterator is built, so no half-initialized instance
        // exists.
        switch (kind) {
            case 2:
                this.items = list.items.iterator();
                break;
            default:
                throw new SwitchCaseException(kind);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.items.hasNext();
    }

    @Override
    public final IconTarget next() {
        // No remove is provided, so Iterator's default throws UnsupportedOperationException.
        return this.items.next();
    }
}
