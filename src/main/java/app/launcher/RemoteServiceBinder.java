/*
 * Binder interface type that extends IInterface and adds no members of its own.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteServiceBinder extends IInterface {
}
