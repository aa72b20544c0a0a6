package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A listener of analytics events: Crashlytics' event logger takes an app-exception event's params; the
 * measurement service's listener takes an event with its time, name and origin.
 */
public interface EventListener {
    void onEvent(Bundle params);

    default void onEvent(long timestamp, Bundle params, String name, String origin) throws RemoteException {
        onEvent(params);
    }
}
