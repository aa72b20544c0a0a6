package app.launcher;

import android.view.MenuItem;

/** Hands out the wrapper that stands for a platform menu item. */
public interface MenuItemPresenter {
    MenuItem wrapMenuItem(MenuItem menuItem);
}
