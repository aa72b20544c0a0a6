/*
 * Wait node that, when parked, runs execute on the HTTP call it was built with.
 */
package app.launcher;

public final class ForwardingRunnable
extends WaitNode2 {
    public final HttpCall target;

    public ForwardingRunnable(HttpCall job) {
        this.target = job;
    }

    @Override
    public final void onPark() {
        this.target.execute();
    }
}
