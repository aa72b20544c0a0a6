package app.launcher;

import android.os.Process;
import android.os.UserHandle;

/** The user the launcher runs as, the profile its own lookups are made in. */
public final class PersistedIdSource {
    public static final UserHandle intentInfo = Process.myUserHandle();

    private PersistedIdSource() {
    }
}
