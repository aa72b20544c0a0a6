package app.launcher;

import android.view.SubMenu;

/** A sub-menu of a toolbar or action bar menu. */
public interface SubMenuHolder extends MenuHolder, SubMenu {
}
