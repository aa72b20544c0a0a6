/*
 * Checks WidgetPreviewDrawable: its fill colour comes from the theme, light and black, and the
 * preview rectangle and icon are laid out inside the bounds it is given.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The widget preview reads its fill from the launcher theme's backgroundColorSecondary and its sizes from dimens.
@RunWith(RobolectricTestRunner.class)
public class WidgetPreviewDrawableTest {

    /**
     * A 200×100 minimum size gives the preview a 2:1 ratio; the 8×8 bitmap only has to exist,
     * since the icon is sized by a dimen.
     */
    private static WidgetPreviewDrawable preview(int theme) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.minWidth = 200;
        info.minHeight = 100;
        return new WidgetPreviewDrawable(context, new IconResult(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)), info);
    }

    @Test
    public void fillFollowsTheThemeAttribute() {
        assertEquals(0xFFF1F3F4, preview(R.style.DefaultTheme).paint.getColor());
        assertEquals(0xFF121212, preview(R.style.DefaultTheme_Black).paint.getColor());
    }

    @Test
    public void previewIsFittedAndIconCentredAtItsDimenSize() {
        WidgetPreviewDrawable drawable = preview(R.style.DefaultTheme);

        drawable.setBounds(0, 0, 400, 400);

        // A 2:1 preview fitted into 400×400 is 400 wide and 200 high, centred vertically at top
        // (400 − 200) / 2 = 100; the icon, 40 px here, is centred at 200 ± 20.
        assertEquals(new RectF(0, 100, 400, 300), drawable.previewBounds);
        assertEquals(new Rect(180, 180, 220, 220), drawable.icon.getBounds());
    }
}
