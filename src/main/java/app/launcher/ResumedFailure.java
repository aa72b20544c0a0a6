/*
 * Failure wrapper carrying a volatile resumed flag, which is read and changed atomically through
 * the shared static resumedUpdater.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedFailure extends FailureWrapper {

    private volatile int _resumed$volatile;

    public ResumedFailure(Throwable cause, boolean noCause) {
        super(cause, noCause);
    }
    public static final AtomicIntegerFieldUpdater resumedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class, "_resumed$volatile");
}
