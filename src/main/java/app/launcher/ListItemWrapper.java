package app.launcher;

import java.io.IOException;

/**
 * A callback holding what it acts on; the kind says which:
 * 24 the look screen's icon size slider (its new value is recorded),
 * 26 a job for the root shell.
 */
public final class ListItemWrapper {
    public final int kind;
    public final Object payload;

    public ListItemWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** A slider's value was picked. */
    public void onValueChanged(int value) {
        if (kind == 24) {
            MathUtils.recordPreference(((LookScreen) payload).context, "pref_icon_size");
        }
    }

    /** Runs the held job on the root shell. */
    public void apply(TaskQueue shell) {
        try {
            shell.process((Job) payload);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }
}
