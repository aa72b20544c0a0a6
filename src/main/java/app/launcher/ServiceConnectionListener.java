package app.launcher;

import android.os.IInterface;

/** The bound service of a {@link PendingServiceBinding}, set once the binding connects. */
public interface ServiceConnectionListener extends IInterface {
}
