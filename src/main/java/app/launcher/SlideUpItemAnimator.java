/*
 * Item animator that fades and slides newly added rows up into place and glides moved rows from
 * their old position to the new one. animateAdd and animateMove only set each view's start offset
 * and queue the holder. runPendingAnimations then starts animations toward alpha 1 and zero
 * translation, moving started additions into pendingChanges and started moves into
 * pendingRemovals. endAnimation and endAnimations snap queued views to rest or pass started ones
 * to the two cancel helpers. isRunning stays true while any of the four lists holds a holder.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SlideUpItemAnimator extends BaseItemAnimator {
   /**
    * pendingAdditions and pendingMoves hold queued holders until runPendingAnimations;
    * pendingChanges and pendingRemovals hold the additions and moves it has started.
    */
   public final ArrayList<DialogResult> pendingAdditions;
   public final ArrayList<DialogResult> pendingChanges;
   public final ArrayList<DialogResult> pendingMoves;
   public final ArrayList<DialogResult> pendingRemovals;
   /**
    * Vertical offset an added row starts from; a positive value places it below its slot, so it
    * rises to 0.
    */
   public final float slideDistance;

   public SlideUpItemAnimator(Context context) {
      this.slideDistance = DimenUtils.getDimen(context, R.dimen.recycler_view_slide_up_animation_distance);
      this.pendingAdditions = new ArrayList<>();
      this.pendingChanges = new ArrayList<>();
      this.pendingMoves = new ArrayList<>();
      this.pendingRemovals = new ArrayList<>();
   }

   /**
    * Rest state every animation here ends at, applied directly when an animation is ended before
    * it ran.
    */
   public static void resetView(View view) {
      view.setAlpha(1.0F);
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
   }

   @Override
   public final boolean isRunning() {
      return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || super.isRunning();
   }

   @Override
   public final void animateAdd(DialogResult holder) {
      View itemView = holder.itemView;
      // Start invisible and displaced by slideDistance; runPendingAnimations later animates alpha
      // to 1 and translationY to 0.
      itemView.setAlpha(0.0F);
      itemView.setTranslationY(this.slideDistance);
      this.pendingAdditions.add(holder);
   }

   /**
    * Creates and starts a handle for alpha and each translation; removeFromList is false when the
    * caller clears pendingChanges itself afterwards.
    */
   public final void cancelChangeAnimation(DialogResult holder, boolean removeFromList) {
      View itemView = holder.itemView;
      ColorResolver.createAnimation(itemView, AnimationHandle.ALPHA).start();
      AnimationProperty property = AnimationHandle.TRANSLATION_X;
      itemView = holder.itemView;
      ColorResolver.createAnimation(itemView, property).start();
      property = AnimationHandle.TRANSLATION_Y;
      itemView = holder.itemView;
      ColorResolver.createAnimation(itemView, property).start();
      if(removeFromList) {
         this.pendingChanges.remove(holder);
      }

   }

   @Override
   public final void endAnimation(DialogResult holder) {
      // Queued additions have not started, so the view is snapped to rest before finish is
      // reported.
      ArrayList list = this.pendingAdditions;
      if(list.contains(holder)) {
         resetView(holder.itemView);
         this.dispatchFinished(holder);
         list.remove(holder);
      }

      // Started additions and started moves go through the cancel helpers, which also drop them
      // from their lists.
      if(this.pendingChanges.contains(holder)) {
         this.cancelChangeAnimation(holder, true);
      }

      list = this.pendingMoves;
      if(list.contains(holder)) {
         resetView(holder.itemView);
         this.dispatchFinished(holder);
         list.remove(holder);
      }

      if(this.pendingRemovals.contains(holder)) {
         this.cancelRemoveAnimation(holder, true);
      }

      super.endAnimation(holder);
   }

   @Override
   public final boolean animateMove(DialogResult holder, int fromX, int fromY, int toX, int toY) {
      if(holder == null) {
         return false;
      }

      View itemView = holder.itemView;
      // The start is the layout position plus any leftover translation, so a row caught
      // mid-animation moves on from where it is drawn. Example: fromY 100, translationY 20, toY
      // 150 give startY 120, deltaY 30, and translationY -30 animated to 0.
      int startX = fromX + (int)itemView.getTranslationX();
      int startY = fromY + (int)itemView.getTranslationY();
      // Ending first takes this holder out of all four lists, so it is never queued twice; the
      // start was read before that reset.
      this.endAnimation(holder);
      int deltaX = toX - startX;
      int deltaY = toY - startY;
      // No distance to cover: finish is reported at once and false means nothing was queued.
      if(deltaX == 0 && deltaY == 0) {
         this.dispatchFinished(holder);
         return false;
      }

      // start from the old position and animate the offset back to zero
      if(deltaX != 0) {
         itemView.setTranslationX((float)(-deltaX));
      }

      if(deltaY != 0) {
         itemView.setTranslationY((float)(-deltaY));
      }

      this.pendingMoves.add(holder);
      return true;
   }

   /**
    * Counterpart of cancelChangeAnimation for started moves, touching only the two translations
    * because moves leave alpha alone.
    */
   public final void cancelRemoveAnimation(DialogResult holder, boolean removeFromList) {
      View itemView = holder.itemView;
      ColorResolver.createAnimation(itemView, AnimationHandle.TRANSLATION_X).start();
      AnimationProperty property = AnimationHandle.TRANSLATION_Y;
      itemView = holder.itemView;
      ColorResolver.createAnimation(itemView, property).start();
      if(removeFromList) {
         this.pendingRemovals.remove(holder);
      }

   }

   @Override
   public final void runPendingAnimations() {
      super.runPendingAnimations();
      AnimationProperty translationYProperty = AnimationHandle.TRANSLATION_Y;
      AnimationProperty translationXProperty = AnimationHandle.TRANSLATION_X;
      if(!this.pendingAdditions.isEmpty()) {
         // Walks from the last index down so each remove takes the tail and never shifts holders
         // still to be visited.
         int index = this.pendingAdditions.size() - 1;
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               DialogResult holder = (DialogResult)this.pendingAdditions.remove(index);
               AnimationHandle alpha = ColorResolver.createAnimation(holder.itemView, AnimationHandle.ALPHA);
               View itemView = holder.itemView;
               AnimationHandle translationX = ColorResolver.createAnimation(itemView, translationXProperty);
               AnimationHandle translationY = ColorResolver.createAnimation(itemView, translationYProperty);
               // The third argument is 0 here and 1 in the move loop, the only difference between
               // the callbacks the two loops build.
               AnimationCallback callback = new AnimationCallback(this, holder, 0);
               AnimationHandle[] animations = new AnimationHandle[]{alpha, translationX, translationY};
               new AnimationSet(callback, Arrays.copyOf(animations, 3));
               // Targets are set after the set is built: full opacity and no offset, the same
               // state resetView restores.
               alpha.setValue(1.0F);
               translationX.setValue(0.0F);
               translationY.setValue(0.0F);
               this.pendingChanges.add(holder);
               if(next < 0) {
                  break;
               }

               index = next;
            }
         }
      }

      if(!this.pendingMoves.isEmpty()) {
         int index = this.pendingMoves.size() - 1;
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               DialogResult holder = (DialogResult)this.pendingMoves.remove(index);
               AnimationHandle translationX = ColorResolver.createAnimation(holder.itemView, translationXProperty);
               AnimationHandle translationY = ColorResolver.createAnimation(holder.itemView, translationYProperty);
               AnimationCallback callback = new AnimationCallback(this, holder, 1);
               AnimationHandle[] animations = new AnimationHandle[]{translationX, translationY};
               new AnimationSet(callback, Arrays.copyOf(animations, 2));
               translationX.setValue(0.0F);
               translationY.setValue(0.0F);
               // Started moves are tracked in pendingRemovals, where endAnimation and
               // endAnimations cancel them.
               this.pendingRemovals.add(holder);
               if(next < 0) {
                  break;
               }

               index = next;
            }
         }
      }

   }

   @Override
   public final void endAnimations() {
      // Holders are only read, not removed, and cancels pass false; the clear calls at the end
      // empty every list after all were handled.
      if(!this.pendingAdditions.isEmpty()) {
         int index = this.pendingAdditions.size() - 1;
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               DialogResult holder = (DialogResult)this.pendingAdditions.get(index);
               resetView(holder.itemView);
               this.dispatchFinished(holder);
               if(next < 0) {
                  break;
               }

               index = next;
            }
         }
      }

      if(!this.pendingChanges.isEmpty()) {
         int index = this.pendingChanges.size() - 1;
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               this.cancelChangeAnimation((DialogResult)this.pendingChanges.get(index), false);
               if(next < 0) {
                  break;
               }

               index = next;
            }
         }
      }

      if(!this.pendingMoves.isEmpty()) {
         int index = this.pendingMoves.size() - 1;
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               DialogResult holder = (DialogResult)this.pendingMoves.get(index);
               resetView(holder.itemView);
               this.dispatchFinished(holder);
               if(next < 0) {
                  break;
               }

               index = next;
            }
         }
      }

      if(!this.pendingRemovals.isEmpty()) {
         int index = this.pendingRemovals.size() - 1;
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               this.cancelRemoveAnimation((DialogResult)this.pendingRemovals.get(index), false);
               if(next < 0) {
                  break;
               }

               index = next;
            }
         }
      }

      this.pendingAdditions.clear();
      this.pendingChanges.clear();
      this.pendingMoves.clear();
      this.pendingRemovals.clear();
      super.endAnimations();
   }
}
