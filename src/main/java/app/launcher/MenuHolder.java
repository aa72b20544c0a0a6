package app.launcher;

import android.view.Menu;

/** The menu of a toolbar or action bar, with its items. */
public interface MenuHolder extends Menu {
}
