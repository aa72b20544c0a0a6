package app.launcher;

/** The launcher's version as its requests name it (the manifest's versionName). */
public final class ClientVersion {
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

    @Override
    public String toString() {
        return VERSION_NAME;
    }
}
