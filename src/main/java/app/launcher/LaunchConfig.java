/*
 * Holds immutable launch settings on top of BaseEntry. The constructor applies edgeMask bits to
 * override selected arguments, then stores the results in final fields.
 */
package app.launcher;

public final class LaunchConfig extends BaseEntry {
    public final int priority;
    public final boolean persistent;
    public final String name;
    public final boolean resetOnStart;
    public final Callback8 backoff;

    // Bits set in edgeMask replace the matching arguments with their default values.
    public LaunchConfig(
             int delay,
             int interval,
             int maxRetries,
             int timeout,
             boolean expedited,
             int priority,
             String name,
             boolean resetOnStart,
             Callback8 backoff,
             int edgeMask
    ) {
        // Bit 0x10 forces expedited to true, and the last base argument is always null.
        super(
                delay,
                interval,
                maxRetries,
                timeout,
                (edgeMask & 0x10) != 0 ? true : expedited,
                null
        );
        Callback8 backoffValue = (edgeMask & 0x400) != 0 ? new RedrawEvent(5) : backoff;
        // No argument feeds persistent; it is true only when bit 0x80 is set. For example,
        // edgeMask 0x480 gives persistent true and a RedrawEvent(5) backoff.
        boolean persistentValue = (edgeMask & 0x80) != 0;
        boolean resetOnStartValue = (edgeMask & 0x200) != 0 ? false : resetOnStart;
        this.priority = priority;
        this.persistent = persistentValue;
        this.name = name;
        this.resetOnStart = resetOnStartValue;
        this.backoff = backoffValue;
    }
}
