/*
 * Base for bindable items ordered by an integer fixed at construction; comparison subtracts
 * orders, so lower values sort first.
 */
package app.launcher;

public abstract class OrderedItem implements BindableItem {

    public final int order;

    public OrderedItem(final int order) {
        this.order = order;
    }

    @Override
    public final int compareTo(Object another) {
        return order - ((OrderedItem) another).order;
    }

}
