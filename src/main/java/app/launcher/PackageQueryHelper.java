/*
 * Wraps a Context's PackageManager to look up package and application info by name and flags, and
 * decides whether the current Binder caller is allowed. The Service constructor stores the
 * service's application context, not the service.
 */
package app.launcher;

import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQueryHelper {
    public final Context context;

    public PackageQueryHelper(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerAllowed() {
        // A caller from another UID passes only if instant apps are supported and its package is
        // an instant app; in-process calls defer to CommonUtils.isTrustedContext.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            if (CoroutineLauncher.isInstantAppSupported()) {
                String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
                // getNameForUid may return null for an unknown UID, which falls through to false.
                if (nameForUid != null) {
                    return this.context.getPackageManager().isInstantApp(nameForUid);
                }
            }
            return false;
        }
        return CommonUtils.isTrustedContext(this.context);
    }

    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageQueryHelper(Service service) {
        DimenUtils.requireNonNull(service);
        Context applicationContext = service.getApplicationContext();
        DimenUtils.requireNonNull(applicationContext);
        this.context = applicationContext;
    }
}
