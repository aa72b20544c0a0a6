/*
 * Continuation state for ItemListLoader.loadItems: on resumption it stores the result, flags
 * label, then re-enters loadItems passing itself.
 */
package app.launcher;

public final class ContinuationWrapper5 extends BaseContinuation {
   public int label;
   public ItemListLoader loader;
   public Object result;
   public final ItemListLoader owner;

   public ContinuationWrapper5(ItemListLoader owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label while keeping its lower bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadItems(this);
   }
}
