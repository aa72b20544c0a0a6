/*
 * Picks, from a LoopingLayoutManager's attached children, the view for one adapter position that
 * sits nearest the layout's middle. CLOSEST_PICKER is a single shared function object whose invoke
 * takes the position and the manager, in that order. The choice between left/width and top/height
 * measures depends on the manager's WYdXlvSop0wwia3KrdSq field.
 */
package app.launcher;

import android.view.View;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class ClosestViewPicker extends FunctionReferenceBase implements ScopedAction {
   /**
    * Arity 2 matches the two arguments invoke casts: an Integer-like position and the manager.
    */
   public static final ClosestViewPicker CLOSEST_PICKER = new ClosestViewPicker(2, DialogItems.class, "defaultPicker", "defaultPicker(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;)Landroid/view/View;", 1);

   // Picks the child showing the given adapter position whose center lies closest to the layout's center.
   @Override
   public final Object invoke(Object position, Object layoutManager) {
      int targetPosition = ((Number)position).intValue();
      LoopingLayoutManager manager = (LoopingLayoutManager)layoutManager;
      int start;
      int halfSize;
      // When WYdXlvSop0wwia3KrdSq is 0 the left/width pair is used; any other value uses
      // top/height, and the children below are measured the same way.
      if(manager.WYdXlvSop0wwia3KrdSq == 0){
         start = manager.GKAolgMIh3AwIYCqU4awK3K6zMru();
         halfSize = manager.prNet2VKOqtIIYBdpup() / 2;
      } else {
         start = manager.fCJUADi30qzt0M();
         halfSize = manager.wnooGI1KXLMTcgn7sx() / 2;
      }
      // Start plus half the size gives the center point, e.g. start 0 and size 1000 give 500.
      int layoutCenter = halfSize + start;
      int childCount = manager.DQpeCgYqjsAnNNBGC();
      // Starting at Integer.MAX_VALUE lets the first matching child always be taken.
      int minDistance = Integer.MAX_VALUE;
      View result = null;
      View closest = null;
      for(int i = 0; i < childCount; ++i){
         View child = manager.so5KCrOmsWwSMRFNuSsdYR2EqfWk(i);
         if(child == null) return result;
         // Several children can show the same position in a looping layout, so only the nearest
         // one is kept.
         if(manager.wRB6kNWSSZnIkzNxrerjchr78iN(child) == targetPosition){
            int childStart;
            int childHalfSize;
            if(manager.WYdXlvSop0wwia3KrdSq == 0){
               childStart = ItemLayoutManager.getLeft(child);
               childHalfSize = ItemLayoutManager.getWidth(child) / 2;
            } else {
               childStart = ItemLayoutManager.getTop(child);
               childHalfSize = ItemLayoutManager.getHeight(child) / 2;
            }
            // Example: left 400, width 300 gives center 550, so the distance from 500 is 50.
            int distance = Math.abs(childHalfSize + childStart - layoutCenter);
            // The strict comparison keeps the earlier child when two are equally far.
            if(distance < minDistance){
               closest = child;
               minDistance = distance;
            }
         }
      }
      result = closest;
      return result;
   }

   public ClosestViewPicker(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
