package app.launcher;

public final class SpanLayout extends FolderItems {

   public SpanLayout(LauncherContext context, Screen screen, int[] values, int mode) {
      super(context, screen, values, mode);
   }

}
