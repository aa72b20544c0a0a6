package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.launcher.ActionType2;
import app.launcher.AppList;
import app.launcher.DetailsAdapter;
import app.launcher.ItemCheckedAction;
import app.launcher.ScreenController;
import app.launcher.LayoutListItem;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.savesystem.Database;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * An app's options act: "App info" opens the system's details of the app; a music app's "Music" switch and
 * "Add to category" (its sheet: music, hidden apps, a new pop-up folder) stop at their Pro check for an unpaid user;
 * its "Hidden apps" row hides the app from the app list, its "Create pop-up folder" row opens a new folder holding it,
 * and that folder's row puts another app in the folder (its pop-up feed, stored; the row names it the next time).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ItemOptionsTest.RecordingLauncherApps.class)
public class ItemOptionsTest {

    @Test
    public void appInfoMusicSwitchAndAddToCategory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherStartTest.install(app, "com.example.radio", "Radio");
        for (LauncherActivityInfo info : app.getSystemService(LauncherApps.class).getActivityList("com.example.radio", Process.myUserHandle())) {
            info.getApplicationInfo().category = ApplicationInfo.CATEGORY_AUDIO;
        }
        ActivityController<HomeActivity> controller = LauncherStartTest.start();

        // "App info" opens the system's details of the app
        Dialog sheet = AppOptionsTest.openOptions(controller, "Radio");
        AppOptionsTest.runOption(adapter(sheet), sheet, ActionType2.APP_INFO);
        assertEquals("com.example.radio", RecordingLauncherApps.details.getPackageName());

        // The "Music" switch of a music app: the unpaid user gets the Pro screen, and the switch stays off
        sheet = AppOptionsTest.openOptions(controller, "Radio");
        View music = showRow(sheet, ActionType2.MEDIA);
        assertTrue(AppLaunchTest.find(music, "Music") != null);
        music.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PurchaseProActivity.class.getName(), nextStarted().getComponent().getClassName());
        AppList lists = KoinJavaComponent.get(AppList.class);
        assertFalse(lists.newFeed.contains(LauncherStartTest.installedApp(lists, "Radio")));

        // "Add to category" shows its sheet; its Music row stops at the Pro check too
        AppOptionsTest.runOption(adapter(sheet), sheet, ActionType2.ADD_TO_CATEGORY);
        Dialog categories = AppOptionsTest.waitForDialog(controller, sheet);
        List<String> shown = new ArrayList<>();
        LauncherStartTest.texts(categories.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Add to category", "Music", "Hidden apps", "Create pop-up folder")));
        clickRow(categories, "Music");
        assertEquals(PurchaseProActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(lists.newFeed.contains(LauncherStartTest.installedApp(lists, "Radio")));

        // "Create pop-up folder": a folder named after the app, holding it, whose editor opens (a folder is an
        // item of the launcher's own package, as a device lists it)
        shadowOf(app.getSystemService(LauncherApps.class)).addApplicationInfo(Process.myUserHandle(), app.getPackageName(), app.getApplicationInfo());
        sheet = AppOptionsTest.openOptions(controller, "Radio");
        AppOptionsTest.runOption(adapter(sheet), sheet, ActionType2.ADD_TO_CATEGORY);
        clickRow(AppOptionsTest.waitForDialog(controller, sheet), "Create pop-up folder");
        ScreenController screens = KoinJavaComponent.get(ScreenController.class);
        for (int i = 0; i < 30 && !(screens.currentScreen instanceof ItemCheckedAction); i++) {
            LauncherStartTest.pause();
        }
        ItemCheckedAction editor = (ItemCheckedAction) screens.currentScreen;
        assertEquals("Radio", editor.component.title);
        assertTrue(lists.getFeed(editor.component, false).contains(LauncherStartTest.installedApp(lists, "Radio")));

        // That folder picked in another app's "Add to category" takes the app: in its pop-up, stored, and named by
        // the folder's row the next time
        controller.get().onBackPressed();
        sheet = AppOptionsTest.openOptions(controller, "Notes");
        AppOptionsTest.runOption(adapter(sheet), sheet, ActionType2.ADD_TO_CATEGORY);
        clickRow(AppOptionsTest.waitForDialog(controller, sheet), "Radio");
        assertTrue(lists.getFeed(editor.component, false).contains(LauncherStartTest.installedApp(lists, "Notes")));
        sheet = AppOptionsTest.openOptions(controller, "Weather Station");
        AppOptionsTest.runOption(adapter(sheet), sheet, ActionType2.ADD_TO_CATEGORY);
        shown.clear();
        LauncherStartTest.texts(AppOptionsTest.waitForDialog(controller, sheet).getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Radio, Notes"));
        int folder = lists.getFeed(editor.component, false).feedType;
        int stored = 0;
        for (int i = 0; i < 30 && stored != 2; i++) {
            LauncherStartTest.pause();
            stored = CustomIconResetTest.onWorker(() -> {
                try (Cursor rows = ((RoomDatabase) KoinJavaComponent.get(Database.class)).query("SELECT * FROM Feed WHERE id = ?", new Object[] {folder})) {
                    return rows.getCount();
                }
            });
        }
        assertEquals(2, stored);

        // "Hidden apps": its dialog's "Hide app" takes the app out of the app list
        sheet = AppOptionsTest.openOptions(controller, "Radio");
        AppOptionsTest.runOption(adapter(sheet), sheet, ActionType2.ADD_TO_CATEGORY);
        categories = AppOptionsTest.waitForDialog(controller, sheet);
        clickRow(categories, "Hidden apps");
        clickRow(AppOptionsTest.waitForDialog(controller, categories), "Hide app");
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertFalse(LauncherStartTest.waitForTexts(controller, "Notes").contains("Radio"));
    }

    private static DetailsAdapter adapter(Dialog sheet) {
        return (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
    }

    /** The row view of the option with this action, scrolled into the sheet's list. */
    private static View showRow(Dialog sheet, ActionType2 action) {
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        DetailsAdapter options = (DetailsAdapter) list.getAdapter();
        for (int i = 0; i < options.getItemCount(); i++) {
            if (((LayoutListItem) options.itemsHolder.get(i)).value == action) {
                list.scrollToPosition(i);
                LauncherStartTest.pause();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(action + " is not among the options");
    }

    private static void clickRow(Dialog dialog, String label) {
        View row = AppLaunchTest.find(dialog.getWindow().getDecorView(), label);
        for (int i = 0; i < 30 && row == null; i++) {
            LauncherStartTest.pause();
            row = AppLaunchTest.find(dialog.getWindow().getDecorView(), label);
        }
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent nextStarted() {
        Intent started = null;
        for (int i = 0; i < 30 && started == null; i++) {
            LauncherStartTest.pause();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(started != null);
        return started;
    }

    /** LauncherApps whose app details screen records the app it was asked for (Robolectric's does not support it). */
    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        static ComponentName details;

        @Implementation
        @Override
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle options) {
            details = component;
        }
    }
}
