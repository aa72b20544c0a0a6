package app.launcher;

import java.util.Objects;

/**
 * An item of a list that one layout shows: the dialog sheet's tiles and the home list's media controls.
 * Sheet tiles also carry their content description, whether they can be selected, and their place.
 */
public abstract class BaseItem extends ItemComparable {
    /** The content description. */
    public final CharSequence INSTANCE_PROJECTION;
    /** Whether the item can be selected (clicked). */
    public final boolean ENTERPRISE_PROJECTION;
    public final boolean checkable;
    public final boolean dismissible;
    /** The item's place in its list. */
    public final int EVENT_PROJECTION;
    /** The layout the item is shown with. */
    public final int context;

    public BaseItem(CharSequence contentDescription, boolean selectable, boolean checkable, boolean dismissible,
            int position, int layoutRes) {
        super(position);
        this.INSTANCE_PROJECTION = contentDescription;
        this.ENTERPRISE_PROJECTION = selectable;
        this.checkable = checkable;
        this.dismissible = dismissible;
        this.EVENT_PROJECTION = position;
        this.context = layoutRes;
    }

    public BaseItem(int layoutRes) {
        this(null, false, false, false, 0, layoutRes);
    }

    @Override
    public int getIndex() {
        return this.context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BaseItem other = (BaseItem) o;
        return this.context == other.context && this.EVENT_PROJECTION == other.EVENT_PROJECTION
                && this.ENTERPRISE_PROJECTION == other.ENTERPRISE_PROJECTION
                && Objects.equals(String.valueOf(this.INSTANCE_PROJECTION), String.valueOf(other.INSTANCE_PROJECTION));
    }

    @Override
    public int hashCode() {
        return (this.context * 31 + this.EVENT_PROJECTION) * 31 + String.valueOf(this.INSTANCE_PROJECTION).hashCode();
    }
}
