/*
 * Reports the window extensions vendor API level, falling back to 0 when the extensions library is
 * absent or unsupported on the device.
 */
package app.launcher;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowVendorApi {
    static {
        ProviderKeys.forClass(WindowVendorApi.class).ensureLoaded();
    }

    public static int getVendorApiLevel2() {
        int i = 0;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
        } catch (UnsupportedOperationException unused) {
        }
        return i;
    }
}
