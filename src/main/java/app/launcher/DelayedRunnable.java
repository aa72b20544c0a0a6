/*
 * Runnable that hands a stored timestamp to its target, with kind choosing how the target is
 * treated.
 */
package app.launcher;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final long timestamp;
    public final Ticker target;

    public DelayedRunnable(Ticker target, long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TickListener) this.target).onTick(this.timestamp);
                return;
            // Any kind other than 0 treats the target as a ServiceHolder. The service's delegate
            // handles the timestamp, and the holder's pending field is cleared afterwards.
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                ((ServiceContext) serviceHolder.service).getDelegate().handle(this.timestamp);
                serviceHolder.pending = null;
                return;
        }
    }
}
