/*
 * Keeps a current name under the holder's lock and, when the name changes, creates an empty marker
 * file named "aqs." plus the stored key, which the crash reporter locates for the new name.
 */
package app.launcher;

import java.io.IOException;
import java.util.Objects;

public final class LockedNameHolder {
    public final NameFileState holder;
    public final ComponentConfig owner;

    public LockedNameHolder(ComponentConfig chart, CrashReporter crashReporter) {
        this.owner = chart;
        this.holder = new NameFileState(crashReporter);
    }

    public final void setName(String str) {
        NameFileState state = this.holder;
        synchronized (state) {
            if (!Objects.equals((String) state.name, str)) {
                CrashReporter reporter = (CrashReporter) state.reporter;
                String key = (String) state.key;
                // A null new name or null key skips the file but the name is still stored;
                // creation errors are ignored the same way.
                if (!(str == null || key == null)) {
                    try {
                        reporter.getFile(str, "aqs.".concat(key)).createNewFile();
                    } catch (IOException unused) {
                    }
                }
                state.name = str;
            }
        }
    }
}
