/*
 * A client-side binder proxy that reads a single boolean from a remote service.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBooleanProxy extends RemoteServiceProxy2 implements RemoteBoolean {
   public boolean readBoolean() throws RemoteException {
      // Sends a request parcel with transaction code 7 and reads the reply. Any nonzero int in the
      // reply means true.
      Parcel reply = this.transactAndRead(this.newRequestParcelByType(), 7);
      int flags = RemoteFlags.value;
      boolean result;
      if (reply.readInt() != 0) {
         result = true;
      } else {
         result = false;
      }

      // The reply is recycled only after its int has been read.
      reply.recycle();
      return result;
   }

   public RemoteBooleanProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
