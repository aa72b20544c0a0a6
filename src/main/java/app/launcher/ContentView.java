/*
 * List item that pairs a position index with a ScopedAction and passes its kind to ItemComparable;
 * getIndex returns that index.
 */
package app.launcher;

public final class ContentView extends ItemComparable {
   public final ScopedAction content;
   public final int index;

   public ContentView(int index, ScopedAction content, int kind) {
      super(kind);
      this.index = index;
      this.content = content;
   }

   @Override
   public final String toString() {
      return "ContentView()";
   }

   @Override
   public final int getIndex() {
      return this.index;
   }
}
