package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.View;

import app.launcher.AppDao2;
import app.launcher.AppList;

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * An icon pack app's "apply" starts ApplyIconPackActivity: the launcher asks to confirm the pack, then what
 * happens to the apps' custom icons; "Reset" selects the pack and takes the custom icons off, and the home
 * screen comes back, its app list drawing the pack's icons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditIconTest.ResolvingLauncherApps.class)
public class ApplyIconPackTest {

    @Test
    public void applyingAPackResetsTheCustomIcons() throws Exception {
        ActivityController<HomeActivity> home = LauncherStartTest.start();
        ShadowPackageManager.resources.put("com.example.icons", EditIconTest.packResources());
        int notes = LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes").componentKey.id;
        ActivityController<ApplyIconPackActivity> apply = applyPackOverCustomIcon();
        click(waitForDialogWith(apply, "Reset individual icons?"), "Reset");

        for (int i = 0; i < 50 && !apply.get().isFinishing(); i++) {
            LauncherStartTest.texts(apply);
            Thread.sleep(100);
        }
        assertTrue(apply.get().isFinishing());
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        assertEquals("com.example.icons", preferences.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));
        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        assertNull(CustomIconResetTest.onWorker(() -> apps.invoke(notes).customIconId));
        assertEquals(HomeActivity.class.getName(), shadowOf(apply.get()).getNextStartedActivity().getComponent().getClassName());
        // the app list draws the pack's icon of Notes
        assertEquals(Color.BLUE, EditIconTest.rowIconColor(home, "Notes", Color.BLUE));
    }

    /** Installs the icon pack com.example.icons ("Round Icons"), gives Notes a custom icon and applies the pack ("Continue"). */
    static ActivityController<ApplyIconPackActivity> applyPackOverCustomIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installPack();
        CustomIconResetTest.giveCustomIcon(LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes"));

        Intent intent = new Intent(context, ApplyIconPackActivity.class).putExtra("packageName", "com.example.icons");
        ActivityController<ApplyIconPackActivity> apply = Robolectric.buildActivity(ApplyIconPackActivity.class, intent).setup();
        // The confirmation names the pack (its subtitle)
        click(waitForDialogWith(apply, "Round Icons"), "Continue");
        return apply;
    }

    /** Installs the icon pack com.example.icons ("Round Icons"). */
    static void installPack() {
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.icons";
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pack.packageName;
        pack.applicationInfo.nonLocalizedLabel = "Round Icons";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(pack);
        // Launchers find icon packs by their theme activity
        ComponentName themes = new ComponentName(pack.packageName, "com.example.icons.Themes");
        packages.addActivityIfNotPresent(themes);
        packages.addIntentFilterForActivity(themes, new IntentFilter("org.adw.launcher.THEMES"));
    }

    /** The shown dialog once it has text among its views (progress dialogs may come before it). */
    static Dialog waitForDialogWith(ActivityController<?> controller, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !shown.contains(text); i++) {
            LauncherStartTest.texts(controller);
            Thread.sleep(100);
            shown.clear();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                LauncherStartTest.texts(latest.getWindow().getDecorView(), shown);
            }
        }
        assertTrue(shown.toString(), shown.contains(text));
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, String text) {
        View view = AppLaunchTest.find(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
