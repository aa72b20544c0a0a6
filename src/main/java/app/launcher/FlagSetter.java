/*
 * Runnable that sets a shared AtomicBoolean to true when run; mode selects a branch, but both
 * branches set the same value.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final int mode;
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
