/*
 * Runs an action picked by kind against its target. Only kind 25 is handled: when the Sesame
 * bridge has not reconnected after its package changed, it starts the Sesame integration again.
 */
package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in run, and target is cast to suit it; for kind 25 it is a
     * PackageChangeListener.
     */
    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                // Sesame was updated: connect again if its bridge has not come back by itself.
                PackageChangeListener listener = (PackageChangeListener) this.target;
                if (!SesameIntegration.isBridgeConnected()) {
                    SesameIntegration.init(listener.context, null);
                }
                return;
            }
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
