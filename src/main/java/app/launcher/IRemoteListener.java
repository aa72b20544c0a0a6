/*
 * Binder interface reporting either a RemoteResult or a cancellation to its listener.
 */
package app.launcher;

import android.os.IInterface;

public interface IRemoteListener extends IInterface {
  void onResult(RemoteResult object);

  void onCancelled();
}
