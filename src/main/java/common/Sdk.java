package common;

import app.launcher.AndroidVersion;

/** AndroidVersion under the API-level names the notification listener reads. */
public final class Sdk {
    public static final boolean is26 = AndroidVersion.atLeast8;
    public static final boolean is31 = AndroidVersion.atLeast12;
    public static final boolean is33 = AndroidVersion.atLeast13;

    private Sdk() {
    }
}
