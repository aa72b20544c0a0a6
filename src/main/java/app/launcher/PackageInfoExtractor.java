package app.launcher;

public final class PackageInfoExtractor {

    /** The launcher's own version code (BuildConfig.VERSION_CODE, inlined as 1303 across the build). */
    public static int getVersionCode() {
        return 1303;
    }
}
