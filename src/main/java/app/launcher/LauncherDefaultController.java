/*
 * Contract for default-launcher queries on menu entries and holders, plus support checks, refresh,
 * listener setup, state changes and showing a dialog.
 */
package app.launcher;

import android.content.Context;

public interface LauncherDefaultController {
    boolean canOpen(MenuEntry entry);

    boolean isDefaultLauncher(SubMenuHolder subMenuHolder);

    boolean isEnabled(MenuEntry entry);

    boolean isSupported();

    void refresh();

    void setListener(MenuListener listener);

    void setState(MenuHolder menuHolder, boolean z);

    void showDialog(Context context, MenuHolder menuHolder);
}
