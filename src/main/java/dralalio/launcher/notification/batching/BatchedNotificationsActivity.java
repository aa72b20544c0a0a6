/*
 * A full-screen activity that shows batched notifications. In onCreate it picks a transparent
 * theme from the wallpaper theme manager's black-dark flag and inflates an empty layout. If a
 * notification listener with a summary notifier is present, it builds a loader from that notifier,
 * a callback and the view model's context, then launches a NotificationBatchScheduler with it. If
 * not, the activity finishes at once. onDestroy updates the UsageRepository entry looked up
 * through the service locator.
 */
package dralalio.launcher.notification.batching;

import android.os.Bundle;
import android.view.ViewGroup;

import app.BatchViewModel;
import app.launcher.ColorResolver;
import app.launcher.ConnectivityProvider;
import app.launcher.CoroutineLauncher;
import app.launcher.ActivityType;
import app.launcher.KeyStore;
import app.launcher.Lambda;
import app.launcher.LazyFactory;
import app.launcher.LazyValue;
import app.launcher.NotificationBatchScheduler;
import app.launcher.NotificationListenerHolder;
import app.launcher.ItemListLoader;
import app.launcher.Objects2;
import app.launcher.ProviderKeys;
import app.launcher.UsageRepository;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.ImmersiveActivity;

public final class BatchedNotificationsActivity extends ImmersiveActivity {
   public static final int defaultIndex;
   public ViewGroup rootView;
   /**
    * A lazily created holder that is built from a lambda given this activity. onCreate reads it as
    * a LazyValue and casts the value to BatchViewModel.
    */
   public final Object viewModelHolder = LazyFactory.create(1, new Lambda(2, this));

   static {
      defaultIndex = 0;
   }

   @Override
   public final ViewGroup getRootView() {
      // rootView is only assigned in onCreate after setContentView, so this returns null before
      // that point.
      ViewGroup group = this.rootView;
      if (group != null) {
         return group;
      } else {
         return null;
      }
   }

   @Override
   public final int systemUiExtraFlags() {
      return 512;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int themeId;
      // The theme must be set before setContentView so the empty layout inflates with it.
      if (((WallpaperThemeManager) ((WallpaperThemeManager) this.getThemeManager()).themeHolder.owner).useBlackAsDark) {
         themeId = R.style.TransparentTheme_Black;
      } else {
         themeId = R.style.TransparentTheme;
      }

      this.setTheme(themeId);
      this.setContentView(R.layout.empty_activity);
      // Callers of getRootView depend on this assignment.
      this.rootView = (ViewGroup) this.findViewById(R.id.root_view);
      // A null listener or a null summary notifier both fall through to finish(), because there is
      // nothing to batch.
      NotificationListener listener = NotificationListenerHolder.getListener();
      if (listener != null) {
         KeyStore summaryNotifier = listener.summaryNotifier;
         if (summaryNotifier != null) {
            BatchViewModel viewModel = (BatchViewModel) ((LazyValue) this.viewModelHolder).getValue();
            ConnectivityProvider callback = new ConnectivityProvider(5, this);
            ItemListLoader loader = new ItemListLoader(summaryNotifier, callback, viewModel.context);
            // The scheduler gets both the loader and this activity.
            CoroutineLauncher.launch(ColorResolver.resolve(this), null, 0,
                  new NotificationBatchScheduler(loader, this, null), 3);
            // Returning here skips the finish() below, so the activity stays open while the batch
            // runs.
            return;
         }
      }

      this.finish();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The batch's dialog goes with the screen.
      Objects2.update(core.ServiceLocator.of(this).get(ProviderKeys.keyOf(UsageRepository.class), null, null), null, false, null, 5);
   }

   @Override
   public final ActivityType getPageType() {
      return ActivityType.NOTIFICATION_BATCH;
   }
}
