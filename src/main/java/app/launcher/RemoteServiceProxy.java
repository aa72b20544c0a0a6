/*
 * Exposes RemoteInterface over RemoteServiceProxy2, passing binder, string and user id straight
 * through.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteServiceProxy2 implements RemoteInterface {
    public RemoteServiceProxy(IBinder binder, String s, int userId) {
        super(binder, s, userId);
    }
}
