/*
 * Holds one fixed component name for the home activity of the dralalio.launcher package.
 */
package app.launcher;

import android.content.ComponentName;

public abstract class HomeComponent {
    public static final ComponentName HOME_COMPONENT = new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity");
}
