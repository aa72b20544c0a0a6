/*
 * Counter subclass that reads a package's signing signatures from PackageManager, with the type
 * passed straight to the superclass.
 */
package app.launcher;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends Counter {
    public PackageSignatureProvider(int type) {
        super(type);
    }

    @Override
    public final Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
