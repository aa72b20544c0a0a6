/*
 * Acts as a one-shot attach listener. When the view attaches, it unregisters itself and then
 * either requests a fresh insets pass (variant 0) or refreshes the view through ViewUtil (any
 * other variant).
 */
package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final int variant;

   public AttachStateListener(int variant) {
      this.variant = variant;
   }

   private final void detachCleanup(View view) {
   }

   private final void attachCleanup(View view) {
   }

   @Override
   public void onViewAttachedToWindow(View view) {
      switch(this.variant) {
      case 0:
         // Each branch removes the listener before doing its work, so the work runs once per
         // registration even if the view attaches again later.
         view.removeOnAttachStateChangeListener(this);
         view.requestApplyInsets();
         break;
      default:
         view.removeOnAttachStateChangeListener(this);
         WeakHashMap registry = ViewTagRegistry.tags;
         ViewUtil.refresh(view);
      }

   }

   @Override
   public void onViewDetachedFromWindow(View view) {
      int variant = this.variant;
   }
}
