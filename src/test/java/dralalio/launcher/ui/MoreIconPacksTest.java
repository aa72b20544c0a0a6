/*
 * Sets up two icon packs: one from ApplyIconPackTest.installPack, and one built here labelled
 * Square Icons with a THEMES activity. The first is set as the current pack in shared preferences,
 * and then Notes' icon chooser is driven through its dialogs. Results are read from the database,
 * not from the screen. iconId fetches Notes' customIconId through AppDao2 on a worker, and the
 * stored icon row is checked for the other pack's package. openChooser is reused for each visit,
 * so closing by back and closing by "Default icon" both start from the same sheet.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AppDao2;
import app.launcher.AppList;
import app.launcher.CustomIconDao;
import app.launcher.CustomIconResetter;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * In the icon picker, "More icon packs" lists the other installed pack; chosen, the picker shows its icons (its pack tile
 * names it) and the tapped one becomes the app's icon. The chooser closes by back, and by its "Default icon", which
 * puts the app's own icon back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreIconPacksTest {

    @Test
    public void anIconOfAnotherPackIsStoredAndResetRemovesIt() throws Exception {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // Notes' component id, the key used when its app row is read back.
        int notes = LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes").componentKey.id;
        ApplyIconPackTest.installPack();
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.nonLocalizedLabel = "Square Icons";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(other);
        ComponentName themes = new ComponentName(other.packageName, "com.example.other.Themes");
        packages.addActivityIfNotPresent(themes);
        // Registers an activity for the org.adw.launcher.THEMES action, the action icon packs
        // declare, so this package can be listed as a pack.
        packages.addIntentFilterForActivity(themes, new IntentFilter("org.adw.launcher.THEMES"));
        // Both packages get the resources from EditIconTest.packResources, so the second pack has
        // icons to show.
        ShadowPackageManager.resources.put("com.example.icons", EditIconTest.packResources());
        ShadowPackageManager.resources.put("com.example.other", EditIconTest.packResources());
        // The first pack is made current, so "Square Icons" is the other pack the chooser must
        // list.
        KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit()
                .putString("dralalio.launcher.key.ICON_PACK_PACKAGE", "com.example.icons").commit();
        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        // Runs on a worker through CustomIconResetTest.onWorker. Null means Notes has no custom
        // icon.
        Callable<Long> iconId = () -> CustomIconResetTest.onWorker(() -> apps.invoke(notes).customIconId);

        // back closes the chooser
        Dialog chooser = openChooser(controller);
        // Back must close the chooser after one pause.
        chooser.onBackPressed();
        LauncherStartTest.pause();
        assertFalse(chooser.isShowing());

        // A dialog still offering "More icon packs" is waited for and clicked again, which reopens
        // the chooser.
        ApplyIconPackTest.click(ApplyIconPackTest.waitForDialogWith(controller, "More icon packs"), "More icon packs");
        chooser = ApplyIconPackTest.waitForDialogWith(controller, "Square Icons");
        ApplyIconPackTest.click(chooser, "Square Icons");
        // Picking the pack opens a new dialog above the chooser. The loop waits until its list has
        // at least two items, so that position 1 exists.
        RecyclerView icons = AppOptionsTest.waitForDialog(controller, chooser).findViewById(R.id.recycler_view);
        for (int i = 0; i < 300 && icons.getAdapter().getItemCount() < 2; i++) {
            LauncherStartTest.pause();
        }
        // One more pause so the view holder at position 1 is bound before it is looked up.
        LauncherStartTest.pause();
        // the pack tile names the pack shown
        List<String> shown = new ArrayList<>();
        LauncherStartTest.texts(icons.getRootView(), shown);
        // The tile must name "Square Icons", and no visible text may read "Default".
        assertTrue(shown.toString(), shown.contains("Square Icons") && !shown.contains("Default"));
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The icon is stored off the main thread, so the loop polls up to 300 times until Notes'
        // customIconId is set.
        for (int i = 0; i < 300 && iconId.call() == null; i++) {
            LauncherStartTest.pause();
        }
        assertNotNull(iconId.call());
        // The icon row is read through the resetter's workDatabase, cast to CustomIconDao. Its
        // sourceIppn must be the second pack's package.
        CustomIconDao dao = (CustomIconDao) KoinJavaComponent.<CustomIconResetter>get(CustomIconResetter.class).workDatabase;
        long id = iconId.call();
        assertEquals("com.example.other", CustomIconResetTest.onWorker(() -> dao.getIcon(id)).sourceIppn);

        chooser = openChooser(controller);
        ApplyIconPackTest.click(chooser, "Default icon");
        // After "Default icon", the loop polls until customIconId is null again. The chooser must
        // also have closed.
        for (int i = 0; i < 300 && iconId.call() != null; i++) {
            LauncherStartTest.pause();
        }
        assertNull(iconId.call());
        assertFalse(chooser.isShowing());
    }

    /** Notes' options sheet, its "Edit icon", and the picker's "More icon packs". */
    private static Dialog openChooser(ActivityController<HomeActivity> controller) throws Exception {
        // Clicking "Edit icon" on the options sheet opens the picker above it. The wait for a
        // dialog with "More icon packs" makes sure its button exists before the click.
        Dialog sheet = AppOptionsTest.openOptions(controller, "Notes");
        EditIconTest.find(sheet.getWindow().getDecorView(), "Edit icon").performClick();
        Dialog picker = AppOptionsTest.waitForDialog(controller, sheet);
        ApplyIconPackTest.waitForDialogWith(controller, "More icon packs");
        ApplyIconPackTest.click(picker, "More icon packs");
        return ApplyIconPackTest.waitForDialogWith(controller, "Square Icons");
    }
}
