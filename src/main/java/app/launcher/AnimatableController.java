/*
 * Starts or stops an Animatable, using kind to pick how: kind 0 calls the Animatable directly, and
 * any other kind treats it as an AnimatableDrawable.
 */
package app.launcher;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends CalendarUtils {
   public final int kind;
   public final Animatable animatable;

   public AnimatableController(Animatable animatable, int f) {
      super();
      this.kind = f;
      this.animatable = animatable;
   }

   // Kind 0 drives the Animatable directly; any other kind goes through AnimatableDrawable.
   @Override
   public final void stop2() {
     switch (this.kind) {
       case 0:
         this.animatable.stop();
         return;
       default:
         ((AnimatableDrawable)this.animatable).stop();
     }
   }

   /**
    * Works like stop2. For any kind other than 0, the object must really be an AnimatableDrawable,
    * or the cast throws.
    */
   @Override
   public final void start2() {
     switch (this.kind) {
       case 0:
         this.animatable.start();
         return;
       default:
         ((AnimatableDrawable)this.animatable).start();
     }
   }
}
