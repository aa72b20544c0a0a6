package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a log channel was closed; log tasks that run after it write nothing. */
public final class ChannelState {
    public final AtomicBoolean cancelled = new AtomicBoolean();
}
