/*
 * Covers the per-app icon edit path: a pack's resources, built in packResources, are registered
 * for its package and the pack is selected in the preferences; the options sheet's "Edit icon"
 * image opens the picker; a tapped item is stored through the App DAO and the custom icon DAO; and
 * the app list row is drawn into a bitmap to read the icon's colour. Database reads go through
 * CustomIconResetTest.onWorker, and each wait is a bounded loop of LauncherStartTest.pause calls.
 * The ResolvingLauncherApps shadow, installed by the class's Config, resolves an installed app's
 * activity so that row icons can load.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AppDao2;
import app.launcher.AppList;
import app.launcher.CustomIconDao;
import app.launcher.CustomIconEntity;
import app.launcher.CustomIconResetter;

import dralalio.launcher.R;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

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
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The options sheet's header icon ("Edit icon") opens the icon picker, which shows the selected pack's icons;
 * the tapped one becomes the app's custom icon (a CustomIcon row that the App row points at), which the app's row
 * in the app list draws; a second pick replaces it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditIconTest.ResolvingLauncherApps.class)
public class EditIconTest {

    @Test
    public void theTappedPackIconBecomesTheAppsIcon() throws Exception {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        // Keeps the component key id of Notes, which is used later to read its App row.
        int notes = LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes").componentKey.id;
        ApplyIconPackTest.installPack();
        // The static resources map is keyed by package name, so lookups for the pack's package get
        // the Resources from packResources.
        ShadowPackageManager.resources.put("com.example.icons", packResources());
        // commit() writes synchronously, so the pack is selected before the options sheet is
        // opened.
        KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit()
                .putString("dralalio.launcher.key.ICON_PACK_PACKAGE", "com.example.icons").commit();

        Dialog sheet = AppOptionsTest.openOptions(controller, "Notes");
        find(sheet.getWindow().getDecorView(), "Edit icon").performClick();
        Dialog picker = AppOptionsTest.waitForDialog(controller, sheet);
        RecyclerView icons = picker.findViewById(R.id.recycler_view);
        // The picker fills its list in the background; the loop waits until both drawables from
        // the pack's list are there.
        for (int i = 0; i < 300 && icons.getAdapter().getItemCount() < 2; i++) {
            LauncherStartTest.pause();
        }
        assertEquals(2, icons.getAdapter().getItemCount());
        // One more pause lets the list lay out, because findViewHolderForAdapterPosition returns
        // null for an item that has no bound view.
        LauncherStartTest.pause();
        // Position 1 is expected to be clock_round, the second item in the pack's XML, as the
        // assertions below check.
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();

        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        Long iconId = null;
        // The pick is saved in the background, so customIconId is polled until the App row points
        // at a stored icon.
        for (int i = 0; i < 300 && iconId == null; i++) {
            LauncherStartTest.pause();
            iconId = CustomIconResetTest.onWorker(() -> apps.invoke(notes).customIconId);
        }
        assertNotNull(iconId);
        // The resetter's workDatabase is cast to CustomIconDao to read the stored row.
        CustomIconDao dao = (CustomIconDao) KoinJavaComponent.<CustomIconResetter>get(CustomIconResetter.class).workDatabase;
        // The lambda needs an effectively final value, and iconId is reassigned in the loop;
        // unboxing here also throws at once if it is still null.
        long id = iconId;
        CustomIconEntity icon = CustomIconResetTest.onWorker(() -> dao.getIcon(id));
        assertEquals("clock_round", icon.iconResourceName);
        assertEquals("com.example.icons", icon.sourceIppn);
        // getDrawable gives red only for id 3, which getIdentifier assigns to clock_round, so a
        // red centre pixel means the row draws the picked icon.
        assertEquals(Color.RED, rowIconColor(controller, "Notes", Color.RED));

        // a second pick replaces it, and is drawn too
        sheet = AppOptionsTest.openOptions(controller, "Notes");
        find(sheet.getWindow().getDecorView(), "Edit icon").performClick();
        RecyclerView again = AppOptionsTest.waitForDialog(controller, sheet).findViewById(R.id.recycler_view);
        // Here the wait is for position 0's view holder, which exists only after the rows are laid
        // out.
        for (int i = 0; i < 300 && again.findViewHolderForAdapterPosition(0) == null; i++) {
            LauncherStartTest.pause();
        }
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the replaced row goes before the app points at the new one, so the app's icon may be missing for a moment
        Callable<String> stored = () -> CustomIconResetTest.onWorker(() -> {
            // Returning null for a missing row keeps the poll going instead of throwing.
            CustomIconEntity now = dao.getIcon(apps.invoke(notes).customIconId);
            return now == null ? null : now.iconResourceName;
        });
        // Each pass calls stored again, reading the database afresh on the worker.
        for (int i = 0; i < 300 && !"notes_round".equals(stored.call()); i++) {
            LauncherStartTest.pause();
        }
        assertEquals("notes_round", stored.call());
        // notes_round gets id 2 from getIdentifier, and getDrawable draws blue for every id except
        // 3.
        assertEquals(Color.BLUE, rowIconColor(controller, "Notes", Color.BLUE));
    }

    /** The centre colour of the icon of label's row in the app list, once it is expected (icons load in the background). */
    static int rowIconColor(ActivityController<HomeActivity> controller, String label, int expected) {
        // ACTION_ALL_APPS brings up the app list in the home activity, so the label's row can be
        // found.
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // Up to 50 passes, each redrawing the row's current drawable into the same 48x48 bitmap
        // and reading the centre pixel (24, 24), stopping early once it equals expected. The last
        // read is returned even when it never matched, so the caller's assertEquals reports the
        // colour actually drawn.
        for (int i = 0; i < 50 && drawn.getPixel(24, 24) != expected; i++) {
            LauncherStartTest.pause();
            View row = AppLaunchTest.find(controller.get().getWindow().getDecorView(), label);
            // The icon is taken as child 0 of the label's grandparent, so this depends on the row
            // layout nesting the label two levels below the group that holds the icon first.
            Drawable icon = row == null ? null : ((ImageView) ((ViewGroup) row.getParent().getParent()).getChildAt(0)).getDrawable();
            if (icon != null) {
                // A drawable draws inside its bounds, so without this the bitmap would stay blank.
                icon.setBounds(0, 0, 48, 48);
                icon.draw(new Canvas(drawn));
            }
        }
        return drawn.getPixel(24, 24);
    }

    /** The pack's resources: its drawable list (two icons), also its appfilter (Notes: notes_round), and the icons (clock_round red, others blue). */
    static Resources packResources() {
        // Built on the application's assets, metrics and configuration, with three lookups
        // overridden.
        Resources app = RuntimeEnvironment.getApplication().getResources();
        return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String defPackage) {
                // Any xml name gives id 1; a drawable ending in "_round" gives 3 if it is
                // clock_round and 2 otherwise; anything else gives 0, the not-found id. For
                // example, notes_round gives 2, clock_round 3, and clock 0.
                return "xml".equals(type) ? 1 : "drawable".equals(type) && name.endsWith("_round") ? ("clock_round".equals(name) ? 3 : 2) : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                try {
                    XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
                    // Every id returns the same document: the first item ties the Notes component
                    // to notes_round, the second lists clock_round with no component.
                    xml.setInput(new StringReader("<resources><item component=\"ComponentInfo{com.example.notes/com.example.notes.Main}\" drawable=\"notes_round\"/><item drawable=\"clock_round\"/></resources>"));
                    // XmlResourceParser is an interface that extends XmlPullParser, so a dynamic
                    // proxy forwards each call to the plain parser, looking the method up by name
                    // and parameter types.
                    return (XmlResourceParser) Proxy.newProxyInstance(EditIconTest.class.getClassLoader(), new Class<?>[] {XmlResourceParser.class},
                            (proxy, method, args) -> {
                                try {
                                    return XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(xml, args);
                                } catch (NoSuchMethodException e) {
                                    // Methods that XmlPullParser does not declare return null.
                                    return null;
                                }
                            });
                } catch (Exception e) {
                    // A parser setup failure becomes an AssertionError and fails the test where
                    // getXml is called.
                    throw new AssertionError(e);
                }
            }

            @Override
            public Drawable getDrawable(int id, Resources.Theme theme) {
                // Id 3 is clock_round's; every other id, including notes_round's 2, gives blue.
                return new ColorDrawable(id == 3 ? Color.RED : Color.BLUE);
            }
        };
    }

    static View find(View view, String description) {
        // Matches an ImageView by content description, searching depth first; a missing
        // description becomes the string "null" and does not match.
        if (view instanceof ImageView && description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** LauncherApps that resolves an app's activity among the installed ones (Robolectric's asks no service), so its own icon loads. */
    @Implements(LauncherApps.class)
    public static class ResolvingLauncherApps extends ShadowLauncherApps {
        @Implementation
        protected LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
            // Only the intent's explicit component is used, so an intent without a component
            // throws a NullPointerException here.
            for (LauncherActivityInfo info : getActivityList(intent.getComponent().getPackageName(), user)) {
                if (info.getComponentName().equals(intent.getComponent())) {
                    return info;
                }
            }
            // Null when the package lists no activity with exactly that component name.
            return null;
        }
    }
}
