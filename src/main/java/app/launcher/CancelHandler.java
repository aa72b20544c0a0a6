/*
 * Bridges a cancellation callback to a pending continuation, with behaviour picked by the
 * constructor's mode value. In mode 0 a cancellation cancels the owner. For a dispatched owner, it
 * first races on the dispatched continuation's reusable slot, so a cause that arrives while the
 * slot is claimed is parked there instead of completing the owner at once. Any other mode ignores
 * the cause and resumes the owner with Unit.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CancelHandler extends AbstractCallback {
    // 0 cancels the owner, any other value resumes it
    public final int mode;
    public final PendingContinuation owner;

    @Override
    public final boolean isCancellable() {
        
        // Only mode 0 reports itself as cancellable; every other mode resumes instead of
        // cancelling.
        switch (mode) {
            case 0: return true;
            default: return false;
        }
    }

    @Override
    public final void cancelWith(Throwable callError) {
        
        switch (mode) {
            case 0: {
                ParentJob nonEnterprise;
                if (ENTERPRISE_PROJECTION == null) nonEnterprise = null;
                else nonEnterprise = ENTERPRISE_PROJECTION;
                // The cause is resolved once, up front, so the same Throwable is both parked in
                // the slot and passed to completeWith.
                final Throwable resolve = owner.resolve(nonEnterprise);
                if (owner.isDispatched()) {
                    final DispatchedContinuation dispatch = (DispatchedContinuation) owner.state;
                    // While the slot is claimed the cause is stored for later; otherwise the slot is cleared and the owner cancelled now
                    retry:
                    while (true) {
                        final AtomicReferenceFieldUpdater updater = DispatchedContinuation.REUSABLE_CONTINUATION_UPDATER;
                        final Object current = updater.get(dispatch);
                        final HingeType claimed = DispatchUtils.reusableClaimedState;
                        if (Intrinsics.areEqual(current, claimed)) {
                            do {
                                // If the CAS wins, the parked cause is left for whoever holds the
                                // claim, and the owner is not completed here.
                                if (updater.compareAndSet(dispatch, claimed, resolve)) {
                                    return;
                                }
                            } while (updater.get(dispatch) == claimed);
                            // The slot moved off the claimed marker before our CAS succeeded, so
                            // the outer loop re-reads and reclassifies it.
                            continue;
                        }
                        // A Throwable already in the slot means a cause was parked earlier, so
                        // this call completes nothing.
                        if (current instanceof Throwable) {
                            return;
                        }
                        do {
                            // Clearing the slot to null releases it, so falling through to
                            // completeWith is the only path that cancels the owner.
                            if (updater.compareAndSet(dispatch, current, null)) {
                                break retry;
                            }
                        } while (updater.get(dispatch) == current);
                    }
                }
                owner.completeWith(resolve);
                // Cleanup runs only for a non-dispatched owner.
                if (!owner.isDispatched()) owner.cleanup();
                break;
            }
            default: {
                // In every non-zero mode the cause is dropped and the owner resumes normally with
                // Unit.
                final Unit value = Unit.INSTANCE;
                owner.resume(value);
                break;
            }
        }
    }

    public CancelHandler(PendingContinuation pendingContinuation, int value2) {
        super();
        mode = value2;
        owner = pendingContinuation;
    }
}
