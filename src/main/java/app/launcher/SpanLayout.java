/*
 * Adds nothing to FolderItems; its constructor forwards all four arguments unchanged.
 */
package app.launcher;

public final class SpanLayout extends FolderItems {

   public SpanLayout(Payload context, Screen screen, int[] values, int mode) {
      super(context, screen, values, mode);
   }

}
