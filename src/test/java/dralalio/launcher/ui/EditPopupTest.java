/*
 * Publishes one shortcut for the notes package through the PublishedShortcuts shadow before the
 * launcher starts, registers the app's ApplicationInfo with the LauncherApps shadow, and runs the
 * EDIT_PARENT_POP_UP option from the app's options sheet. It waits until the shortcut's label is
 * shown, checks that the editor lists it along with app labels, and checks that the current screen
 * edits the same feed that AppList.getFeed returns for the app.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.content.pm.ShortcutInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ActionType2;
import app.launcher.AppList;
import app.launcher.DetailsAdapter;
import app.launcher.ItemCheckedAction;
import app.launcher.ScreenController;

import dralalio.launcher.R;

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
import org.robolectric.util.ReflectionHelpers;

/** "Edit pop-up" of an app opens its pop-up editor: the app's shortcuts above the apps to put in its pop-up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditPopupTest.PublishedShortcuts.class)
public class EditPopupTest {

    @Test
    public void editPopUpShowsItsRows() {
        Context app = RuntimeEnvironment.getApplication();
        // The builder takes its package from the context, which is the test application here.
        ShortcutInfo compose = new ShortcutInfo.Builder(app, "compose").setShortLabel("New note").build();
        // Overwriting the private package field makes the shortcut belong to the notes package,
        // which the shadow's query matches.
        ReflectionHelpers.setField(compose, "mPackageName", "com.example.notes");
        // Added before the launcher starts, so any shortcut query it makes already finds the
        // shortcut.
        PublishedShortcuts.published.add(compose);
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        ApplicationInfo notes = app.getSystemService(LauncherApps.class).getActivityList("com.example.notes", Process.myUserHandle()).get(0).getApplicationInfo();
        // Registers the ApplicationInfo taken from the notes activity entry, so LauncherApps
        // lookups of the package's application info find it.
        shadowOf(app.getSystemService(LauncherApps.class)).addApplicationInfo(Process.myUserHandle(), "com.example.notes", notes);

        Dialog sheet = AppOptionsTest.openOptions(controller, "Notes");
        DetailsAdapter options = (DetailsAdapter) ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getAdapter();
        AppOptionsTest.runOption(options, sheet, ActionType2.EDIT_PARENT_POP_UP);
        List<String> shown = LauncherStartTest.waitForTexts(controller, "New note");
        // containsAll ignores order and any other texts; the shortcut label and both app labels
        // must all be present.
        assertTrue(shown.toString(), shown.containsAll(List.of("New note", "Notes", "Weather Station")));
        // the editor edits the pop-up feed of the app
        ItemCheckedAction editor = (ItemCheckedAction) ((ScreenController) KoinJavaComponent.get(ScreenController.class)).currentScreen;
        AppList lists = KoinJavaComponent.get(AppList.class);
        // Compared with equals, so the editor's feed must match the feed AppList gives for Notes.
        assertEquals(lists.getFeed(LauncherStartTest.installedApp(lists, "Notes"), false), editor.getFeedList());
    }

    /** LauncherApps that answers a query of an app's shortcuts with the ones published here (Robolectric's does not match manifest shortcuts). */
    @Implements(LauncherApps.class)
    public static class PublishedShortcuts extends ShadowLauncherApps {
        /**
         * Robolectric creates the shadow instance, so this static list is how the test hands it
         * shortcuts.
         */
        static final List<ShortcutInfo> published = new ArrayList<>();

        @Implementation
        @Override
        protected List<ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
            List<ShortcutInfo> found = new ArrayList<>();
            for (ShortcutInfo shortcut : published) {
                // The package is read from the query's private field, and other query settings are
                // ignored. A query without a package never equals a shortcut's package, so it gets
                // an empty list.
                if (shortcut.getPackage().equals(ReflectionHelpers.getField(query, "mPackage"))) {
                    found.add(shortcut);
                }
            }
            return found;
        }
    }
}
