package app.launcher;

import android.content.Context;

import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

/**
 * Several small sources under one class, told apart by {@code kind}: kind 0 is the Koin single.
 * The callers show only the shapes of its members; the bodies are not known from them and throw.
 */
public final class Source implements ActionSink {
    /** The calendar events provider the widget preview and the day loader read; kind not known from the callers. */
    public static final Source INSTANCE_PROJECTION = new Source(-1);
    public static final Source provider = INSTANCE_PROJECTION;

    public final int kind;

    public Source(int kind) {
        this.kind = kind;
    }

    public final List queryEvents(Object slot) {
        throw new SwitchCaseException(Integer.valueOf(this.kind));
    }

    public final List loadEvents(Context context) {
        throw new SwitchCaseException(Integer.valueOf(this.kind));
    }

    public final void attach(ChangeDispatcher dispatcher) {
        throw new SwitchCaseException(Integer.valueOf(this.kind));
    }

    public final Source fork() {
        throw new SwitchCaseException(Integer.valueOf(this.kind));
    }
}
