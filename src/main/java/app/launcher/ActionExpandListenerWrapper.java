/*
 * Adapts a MenuItem.OnActionExpandListener: each expand or collapse callback first passes the raw
 * menu item through the presenter's wrapMenuItem, then forwards the wrapped item to the delegate
 * listener and returns the delegate's boolean unchanged.
 */
package app.launcher;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemPresenter presenter;
    public final MenuItem.OnActionExpandListener listener;

    public ActionExpandListenerWrapper(MenuItemPresenter presenter, MenuItem.OnActionExpandListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Both callbacks wrap before delegating, so the delegate only receives items produced by
        // the presenter.
        MenuItem wrappedItem = this.presenter.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionCollapse(wrappedItem);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem wrappedItem = this.presenter.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionExpand(wrappedItem);
    }
}
