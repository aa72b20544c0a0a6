/*
 * Runs one of two static Dispatcher3 actions on the dispatcher it was given: mode 0 runs
 * runPrimary, and every other mode, for example 1 or -1, runs runSecondary.
 */
package app.launcher;

public final class StateRunnable implements Runnable {
    public final int mode;
    public final Dispatcher3 target;

    public StateRunnable(Dispatcher3 dispatcher, int mode) {
        this.mode = mode;
        target = dispatcher;
    }

    @Override
    public final void run() {
        int m = mode;
        Dispatcher3 d = target;
        switch(m) {
            case 0:
                Dispatcher3.runPrimary(d);
                break;
            default:
                Dispatcher3.runSecondary(d);
                break;
        }
    }
}
