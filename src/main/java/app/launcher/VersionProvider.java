/*
 * Singleton that returns the version code from PackageInfoExtractor on each call.
 */
package app.launcher;

public final class VersionProvider
{
    public static final VersionProvider instance = new VersionProvider();

    public final int getVersion() {
        return PackageInfoExtractor.getVersionCode();
    }
}
