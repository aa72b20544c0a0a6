package app.launcher;

import android.content.Context;

/**
 * A tile of the calendar agenda (AgendaAdapter's sorted list): tiles are ordered by their time,
 * then by their kind; subclasses refine the order and say which layout shows them.
 */
public abstract class AbstractTile implements BindableItem {
    public final int kind;
    public final long time;

    public AbstractTile(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }

    /** A button or prompt of the agenda, sorted at the time of its {@link TimeMarker}. */
    public AbstractTile(Object owner, int kind) {
        this(kind, owner instanceof TimeMarker ? ((TimeMarker) owner).time : 0L);
    }

    @Override
    public final int getLayoutRes() {
        return getLayoutResource();
    }

    public int getLayoutResource() {
        return getLayoutId();
    }

    public int getLayoutId() {
        throw new IllegalStateException("No layout for " + getClass().getName());
    }

    @Override
    public boolean isSameItem(Object other) {
        return hasSameStart(other);
    }

    public boolean hasSameStart(Object other) {
        return false;
    }

    @Override
    public final boolean areContentsSame(Object other) {
        return sameEventAs(other);
    }

    public boolean sameEventAs(Object other) {
        return canEqual(other);
    }

    public boolean canEqual(Object other) {
        return equals(other);
    }

    public int compareEvents(AbstractTile other) {
        return compareItems(other);
    }

    public int compareItems(AbstractTile other) {
        int byTime = Long.compare(time, other.time);
        return byTime != 0 ? byTime : Integer.compare(kind, other.kind);
    }

    /** The title and details the tile shows; only event tiles have one. */
    public Content buildPresentation(Context context) {
        throw new UnsupportedOperationException();
    }
}
