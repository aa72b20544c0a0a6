/*
 * Executor that runs each task at once on the calling thread.
 */
package app.launcher;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
  INSTANCE;

  public final void execute(Runnable runnable) {
    runnable.run();
  }
}
