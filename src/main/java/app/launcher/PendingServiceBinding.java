/*
 * Holds the binding state for one service component: its connection listener, whether it is bound,
 * a queue of pending entries and a retry count that starts at zero.
 */
package app.launcher;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class PendingServiceBinding {
   public ServiceConnectionListener connection;
   public boolean bound = false;
   public final ArrayDeque pending = new ArrayDeque();
   public int retryCount = 0;
   public final ComponentName componentName;

   public PendingServiceBinding(ComponentName componentName) {
      this.componentName = componentName;
   }
}
