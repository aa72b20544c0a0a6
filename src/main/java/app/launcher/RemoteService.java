package app.launcher;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.RemoteException;

/** The store's billing service as the client talks to it once bound (its binder proxy is RemoteServiceProxy). */
public interface RemoteService {
    /**
     * Asks the store for the user's consent state of packageName; the answer goes to callback. The launcher never
     * binds the store's service (BillingClientWrapper.remoteService stays null), so no proxy carries this call.
     */
    default void requestConsent(String packageName, Bundle params, ServiceCallback callback) throws RemoteException {
        throw new RemoteException("The store's billing service is not bound");
    }

    /** Asks the store to show its in-app messages of the categories in params over the window in params; the answer goes to receiver. */
    default void showInAppMessages(String packageName, Bundle params, ResultReceiver receiver) throws RemoteException {
        throw new RemoteException("The store's billing service is not bound");
    }
}
