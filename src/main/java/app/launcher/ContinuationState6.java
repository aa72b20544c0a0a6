/*
 * Holds fields for ActivityLauncher2's suspended launchForResult call (intent, extras, owner,
 * request code, result); on resumption it records the value and calls launchForResult again,
 * passing itself.
 */
package app.launcher;

import android.content.Intent;
import android.os.Bundle;

public final class ContinuationState6 extends ContinuationImpl {
    public final ActivityLauncher2 host;
    public Intent intent;
    public Bundle extras;

    public ActivityLauncher2 owner;
    public int requestCode;
    public int stateFlags;
    public Object result;


    public ContinuationState6(
            final ActivityLauncher2 host,
            final ContinuationImpl continuation
    ) {
        super(continuation);
        this.host = host;
    }


    @Override
    public Object invokeSuspend(final Object result) {
        // Stores the resumed value, marks the state as resumed and re-enters the suspending call
        this.result = result;
        // OR-ing in the high bit keeps the lower bits of stateFlags unchanged.
        stateFlags |= 0x80000000;
        return host.launchForResult(null, 0, null, this);
    }
}
