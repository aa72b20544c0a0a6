/*
 * Resume frame for UsageRepository.bindNode: it saves the resumed result, sets the state's sign
 * bit and calls bindNode again with null arguments and itself.
 */
package app.launcher;

final class CollectContinuation extends SuspendFrame {
   public BaseActivity scope;
   public Object result;
   public TreeNode source;
   public int state;
   public final UsageRepository outer;

   public CollectContinuation(UsageRepository outer, SuspendFrame completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the frame as resumed from a suspension point.
      this.state |= Integer.MIN_VALUE;
      return this.outer.bindNode(null, null, this);
   }
}
