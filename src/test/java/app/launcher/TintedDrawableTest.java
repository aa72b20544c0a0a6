/*
 * Checks that a TintedDrawable given 100×100 bounds keeps them for itself but places the wrapped
 * icon in the middle half, 25 in from each edge.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintedDrawableTest {

    @Test
    public void wrappedDrawableIsCentredAtHalfTheBounds() {
        ColorDrawable icon = new ColorDrawable(Color.RED);
        TintedDrawable tinted = new TintedDrawable(icon, Color.BLUE, Color.WHITE);

        tinted.setBounds(0, 0, 100, 100);

        assertEquals(new Rect(25, 25, 75, 75), icon.getBounds());
        assertEquals(100, tinted.getBounds().width());
    }
}
