/*
 * Runs its Runnable after setting priority 10 inside run, where setThreadPriority acts on this
 * thread rather than on its creator.
 */
package app.launcher;

import android.os.Process;

public final class FontsThread extends Thread {
   public final int priority = 10;

   public FontsThread(Runnable runnable) {
      super(runnable, "fonts-androidx");
   }

   @Override
   public final void run() {
      Process.setThreadPriority(this.priority);
      super.run();
   }
}
