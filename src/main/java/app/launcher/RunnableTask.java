/*
 * Adapts a Runnable to TaskBase, so execute runs it directly on whichever thread calls execute.
 */
package app.launcher;

public final class RunnableTask extends TaskBase {
   public final Runnable runnable;

   public RunnableTask(Runnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void execute() {
      this.runnable.run();
   }
}
