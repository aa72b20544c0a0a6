/*
 * Receives transactions for the IStatusCallback interface descriptor and forwards each delivered
 * Status, with the stored success flag and TaskCompletionSource, to AnimationReset.onResult.
 * onTransact handles only code 1, reading a nullable Status and requiring the parcel to be fully
 * consumed; other codes return false.
 */
package app.launcher;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackStub extends BaseRequestState {
    public final Boolean success;
    public final TaskCompletionSource callback;

    public StatusCallbackStub(Boolean valueOf, TaskCompletionSource callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.success = valueOf;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        } else {
            Status status = (Status) ParcelUtils.readNullableParcelable(data, Status.CREATOR);
            ParcelUtils.enforceFullyConsumed(data);
            AnimationReset.onResult(status, this.success, this.callback);
            return true;
        }
    }
}
