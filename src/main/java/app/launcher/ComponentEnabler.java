/*
 * Turns an app component on or off through PackageManager, reading its current state first so that
 * a request matching that state causes no write; any exception is swallowed.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentEnabler {
    static {
        AppStateHolder.truncateLabel("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class componentClass, boolean enable) {
        try {
            String name = componentClass.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Nothing to change when the component is already in the requested state
            if (enable == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                AppStateHolder.getSharedInstance().getClass();
                return;
            }
            // Writes 1 (enabled) or 2 (disabled) with flag 1, which in PackageManager is
            // DONT_KILL_APP.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enable ? 1 : 2, 1);
            AppStateHolder.getSharedInstance().getClass();
        } catch (Exception e) {
            AppStateHolder.getSharedInstance().getClass();
        }
    }
}
