package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.launcher.Client;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Pro screen, opened from the launcher, works out its purchase state from the store: the billing stand-in
 * connects but has no product details, so the screen shows that the prices could not be loaded, and Pro stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProScreenTest {

    @Test
    public void proScreenShowsThatPricesCouldNotBeLoaded() {
        LauncherStartTest.start();
        ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, pro.get().getLifecycle().getCurrentState());
        String error = pro.get().getString(R.string.purchase_error_loading_prices);
        // The screen's list comes in with a layout animation (run as the list is drawn): the clock is moved on and
        // the window drawn at the clock's time, frame by frame as a device's frames do, until the error shows.
        View window = pro.get().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        List<String> shown = LauncherStartTest.texts(pro);
        for (int i = 0; i < 100 && !shown.contains(error); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime",
                    SystemClock.uptimeMillis());
            window.draw(canvas);
            shown = LauncherStartTest.texts(pro);
        }
        assertTrue(shown.toString(), shown.contains(error));
        assertTrue(!((Client) KoinJavaComponent.get(Client.class)).getProState().active);
    }
}
