/*
 * Delayed task that, when run, resumes callback with the stored target.
 */
package app.launcher;

public final class ScheduledCallback extends DelayedTask {
  public final SuspendedCall callback;

  public final ResumeTarget target;

  public ScheduledCallback(ResumeTarget target, long delay, SuspendedCall callback) {
    super(delay);
    this.target = target;
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.resume(this.target);
  }

  @Override
  public final String toString() {
    // Adds the callback's text after the base description.
    return super.toString() + this.callback;
  }
}
