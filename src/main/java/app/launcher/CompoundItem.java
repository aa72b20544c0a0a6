/*
 * Holds an item's text, two spans, modes, a tag and display flags on top of BaseItem, plus two
 * mutable flags and an icon that callers set after construction. isCompatible and equals compare
 * different fields. isCompatible checks the compact flag, the start span and startMissing. equals
 * first defers to BaseItem, then checks tag, style and enabled. copy builds a sibling item with
 * compact inverted.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class CompoundItem extends BaseItem {

    public final CharSequence text;
    public final Span startSpan;
    public final Span endSpan;
    public final Callback8 mode;
    public final Object tag;
    public final boolean compact;
    public final BooleanLatch style;
    public final boolean enabled;
    public final Callback8 fallbackMode;
    /**
     * Starts true only when no start span is given. copy carries the current value over instead of
     * recomputing it.
     */
    public boolean startMissing;
    // Set when the loaded icon is to be shown later (ImageLoadJob with the adapter in its two-column state).
    public boolean pendingIcon;

    public Drawable icon;

    public CompoundItem(CharSequence contentDescription, CharSequence text, Span startSpan, Span endSpan,
                        Callback8 mode, int span,
                        Object tag, boolean compact, int context, BooleanLatch style, boolean enabled,
                        boolean selectable, Callback8 fallbackMode) {
        // BaseItem receives the description, selectable flag, span and context. The two false
        // arguments are the same for every compound item.
        super(contentDescription, selectable, false, false, span, context);
        this.text = text;
        this.startSpan = startSpan;
        this.endSpan = endSpan;
        this.mode = mode;
        this.tag = tag;
        this.compact = compact;
        this.style = style;
        this.enabled = enabled;
        this.fallbackMode = fallbackMode;

        this.startMissing = startSpan == null;
    }

    @Override
    public boolean matches(Object item) {
        // An argument that is not an ItemComparable fails here with ClassCastException before
        // isCompatible runs.
        return isCompatible((ItemComparable) item);
    }

    @Override
    public boolean isCompatible(ItemComparable item) {
        // An item of any other class throws IllegalArgumentException instead of returning false.
        if (!(item instanceof CompoundItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CompoundItem other = (CompoundItem) item;
        return compact == other.compact &&
                Objects2.preferences(startSpan, other.startSpan) &&
                startMissing == other.startMissing;
    }

    @Override
    public String toString() {
        // text tags are masked
        return "Compound(t=***, id=" + (tag instanceof String ? "***" : String.valueOf(tag)) +
                ", c=" + compact + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof CompoundItem)) return false;
        if (!super.equals(o)) return false;

        CompoundItem other = (CompoundItem) o;

        if (!Objects2.preferences(tag, other.tag)) return false;
        if (!Objects2.preferences(style, other.style)) return false;
        return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int result = EVENT_PROJECTION;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + style.hashCode();
        // A null tag adds 0, and the boolean uses 1231/1237, as Boolean.hashCode does.
        result = 31 * result + (enabled ? 1231 : 1237);
        return result;
    }

    public CompoundItem copy() {
        // The copy passes INSTANCE_PROJECTION, EVENT_PROJECTION and ENTERPRISE_PROJECTION where
        // this item's description, span and selectable would go, and flips compact. Copying twice
        // therefore restores the original compact value.
        CompoundItem result = new CompoundItem(INSTANCE_PROJECTION, text,
                startSpan, endSpan, mode, EVENT_PROJECTION,
                tag, !compact, this.context, style, enabled, ENTERPRISE_PROJECTION, fallbackMode);
        // icon and startMissing are not constructor parameters, so they are copied by hand.
        // pendingIcon is not copied and stays false.
        result.icon = this.icon;
        result.startMissing = this.startMissing;
        return result;
    }
}
