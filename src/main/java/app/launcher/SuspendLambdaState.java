/*
 * Resumable frame for a suspended ShortcutIconProvider.findAppIconResId call. invokeSuspend stores
 * the resumed value, sets the sign bit of state and calls back into that method with this frame.
 */
package app.launcher;

public final class SuspendLambdaState extends ContinuationFrame {
   public final ShortcutIconProvider host;
   public Object value;
   public int state;
   public ShortcutIconProvider owner;

   public SuspendLambdaState(ShortcutIconProvider host, ContinuationFrame completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.value = obj;
      this.state |= Integer.MIN_VALUE;
      return this.host.findAppIconResId(null, this);
   }
}
