/*
 * Builds a launcher entry for an installed application. The public constructor derives the icon
 * key from the package name and user, normalizes the loaded label, and takes a new id before it
 * delegates. load then runs a ShortcutIconLoader2 bound to this entry, using withContext with
 * IoDispatcher.EVENT_BASIC_PROJECTION.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

public final class ApplicationItemLoader extends LauncherEntry {
   public final ApplicationInfo applicationInfo;
   public final PackageManager packageManager;

   /**
    * Each call takes the next value from LauncherEntry.idCounter, so two loaders for the same
    * package still get different feed ids. defaults must be a LabelIndexer, or the cast throws.
    */
   public ApplicationItemLoader(ApplicationInfo applicationInfo, PackageManager packageManager, UserHandle user, LauncherItemRepository input, Defaults defaults) {
      this(
         applicationInfo,
         packageManager,
         input,
         new IconKey(applicationInfo.packageName, user),
         CursorUtil.normalize(applicationInfo.loadLabel(packageManager)),
         new FeedKey(LauncherEntry.idCounter.getAndIncrement(), 8),
         (LabelIndexer) defaults
      );
   }

   // the label is loaded once and shared by all super arguments
   private ApplicationItemLoader(ApplicationInfo applicationInfo, PackageManager packageManager, LauncherItemRepository input, IconKey key, String label, FeedKey id, LabelIndexer labels) {
      super(
         key,
         id,
         label,
         labels.resolveLabel(label),
         new TextSection(labels.getIndexLetter(label)),
         null,
         input
      );
      this.applicationInfo = applicationInfo;
      this.packageManager = packageManager;
   }

   @Override
   public final Object load(Context context, boolean flag, kotlin.coroutines.Continuation continuation) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = SharedDispatchers.defaultDispatcher;
      // Suspends through continuation until the loader finishes, passing along context and flag.
      return CoroutineBuilders.withContext(IoDispatcher.EVENT_BASIC_PROJECTION, new ShortcutIconLoader2(this, context, flag, null), continuation);
   }
}
