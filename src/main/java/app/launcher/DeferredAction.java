/*
 * Wraps a deferred call on a LiveDataRegistry that is picked by a fixed index: index 1 clears the
 * registry, and every other index, 0 included, refreshes it.
 */
package app.launcher;

import app.launcher.xWNMCm4uWvtvnr8q5;

public final class DeferredAction extends LambdaBase implements IconDialogCallback {
   public final int index;
   public final LiveDataRegistry owner;

   public DeferredAction(LiveDataRegistry owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // All three branches return the same xWNMCm4uWvtvnr8q5 constant.
      switch(this.index) {
      case 0:
         this.owner.refresh();
         return xWNMCm4uWvtvnr8q5.v00NPVAnvVsc7yEmcOdABZ3buiZR;
      case 1:
         this.owner.clear();
         return xWNMCm4uWvtvnr8q5.v00NPVAnvVsc7yEmcOdABZ3buiZR;
      default:
         this.owner.refresh();
         return xWNMCm4uWvtvnr8q5.v00NPVAnvVsc7yEmcOdABZ3buiZR;
      }
   }
}
