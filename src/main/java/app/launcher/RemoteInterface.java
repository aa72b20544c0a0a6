package app.launcher;

import android.os.IInterface;

/** The remote service interface that {@link RemoteServiceProxy} calls through its binder. */
public interface RemoteInterface extends IInterface, RemoteService {
}
