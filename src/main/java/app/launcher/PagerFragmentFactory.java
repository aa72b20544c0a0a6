/*
 * Maps a pager position to the adapter state for that page, passing on the item list the factory
 * was built with.
 */
package app.launcher;

import java.util.List;

public final class PagerFragmentFactory extends FragmentFactoryBase {
   public final int position;

   public PagerFragmentFactory(int position, List items) {
      super(1, items);
      this.position = position;
   }

   @Override
   public final BaseAdapterState createFragment() {
      // For example, position 3 gives GridPageState(1, items); any position outside 0 to 5 falls
      // back to ListPageState(2, items).
      switch (this.position) {
         case 0:
            return new ListPageState(0, (List)this.target);
         case 1:
            return new GridPageState(0, (List)this.target);
         case 2:
            return new ListPageState(1, (List)this.target);
         case 3:
            return new GridPageState(1, (List)this.target);
         case 4:
            return new GridPageState(2, (List)this.target);
         case 5:
            return new SinglePageState((List)this.target);
         default:
            return new ListPageState(2, (List)this.target);
      }
   }
}
