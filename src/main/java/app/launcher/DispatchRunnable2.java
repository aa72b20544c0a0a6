/*
 * Wraps a Listener, an Event and an int mode so one dispatch can be posted as a Runnable; run
 * hands the stored event to the listener's dispatch.
 */
package app.launcher;

public final class DispatchRunnable2 implements Runnable {

    /**
     * The fields are final, so each call to run dispatches the same event to the same listener.
     */
    public final Listener target;
    public final Event argument;
    public final int mode;


    public DispatchRunnable2(
            final Listener target,
            final Event argument,
            final int mode
    ) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public void run() {
        // Every mode dispatches the same way
        switch (this.mode) {
            case 0:
                this.target.dispatch(this.argument);
                break;

            default:
                this.target.dispatch(this.argument);
                break;
        }
    }
}
