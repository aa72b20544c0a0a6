/*
 * Continuation used when createShortcut suspends; on resumption it saves the result, marks its
 * label and calls createShortcut again with itself.
 */
package app.launcher;

public final class ResumingContinuation extends ContinuationImpl {
   public int label;
   public FeedList resultHolder;
   public Object result;
   public final ShortcutCreator owner;

   public ResumingContinuation(ShortcutCreator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      // Re-enters createShortcut with null item arguments, passing this continuation so the saved
      // result and label are available.
      return this.owner.createShortcut((LauncherItem) null, null, this);
   }
}
