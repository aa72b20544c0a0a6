package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The options sheet's header icon ("Edit icon") opens the icon picker, which shows the selected pack's icons;
 * the tapped one becomes the app's custom icon (a CustomIcon row that the App row points at).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditIconTest {

    @Test
    public void theTappedPackIconBecomesTheAppsIcon() throws Exception {
        ActivityController<HomeActivity> controller = LauncherStartTest.start();
        int notes = LauncherStartTest.installedApp(KoinJavaComponent.get(AppList.class), "Notes").componentKey.id;
        ApplyIconPackTest.installPack();
        ShadowPackageManager.resources.put("com.example.icons", packResources());
        KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit()
                .putString("dralalio.launcher.key.ICON_PACK_PACKAGE", "com.example.icons").commit();

        Dialog sheet = AppOptionsTest.openOptions(controller, "Notes");
        find(sheet.getWindow().getDecorView(), "Edit icon").performClick();
        Dialog picker = AppOptionsTest.waitForDialog(controller, sheet);
        RecyclerView icons = picker.findViewById(R.id.recycler_view);
        for (int i = 0; i < 300 && icons.getAdapter().getItemCount() < 2; i++) {
            LauncherStartTest.pause();
        }
        assertEquals(2, icons.getAdapter().getItemCount());
        LauncherStartTest.pause();
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();

        AppDao2 apps = KoinJavaComponent.get(AppDao2.class);
        Long iconId = null;
        for (int i = 0; i < 300 && iconId == null; i++) {
            LauncherStartTest.pause();
            iconId = CustomIconResetTest.onWorker(() -> apps.invoke(notes).customIconId);
        }
        assertNotNull(iconId);
        CustomIconDao dao = (CustomIconDao) KoinJavaComponent.<CustomIconResetter>get(CustomIconResetter.class).workDatabase;
        long id = iconId;
        CustomIconEntity icon = CustomIconResetTest.onWorker(() -> dao.getIcon(id));
        assertEquals("clock_round", icon.iconResourceName);
        assertEquals("com.example.icons", icon.sourceIppn);
    }

    /** The pack's resources: its drawable list (two icons) and the icons themselves. */
    static Resources packResources() {
        Resources app = RuntimeEnvironment.getApplication().getResources();
        return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String defPackage) {
                return "xml".equals(type) && "drawable".equals(name) ? 1 : "drawable".equals(type) && name.endsWith("_round") ? 2 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                try {
                    XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
                    xml.setInput(new StringReader("<resources><item drawable=\"notes_round\"/><item drawable=\"clock_round\"/></resources>"));
                    return (XmlResourceParser) Proxy.newProxyInstance(EditIconTest.class.getClassLoader(), new Class<?>[] {XmlResourceParser.class},
                            (proxy, method, args) -> {
                                try {
                                    return XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(xml, args);
                                } catch (NoSuchMethodException e) {
                                    return null;
                                }
                            });
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public Drawable getDrawable(int id, Resources.Theme theme) {
                return new ColorDrawable(Color.BLUE);
            }
        };
    }

    static View find(View view, String description) {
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
}
