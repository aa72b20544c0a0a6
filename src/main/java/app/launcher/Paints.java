/*
 * Shared Paint made with the anti-alias (1) and bitmap-filter (2) flags.
 */
package app.launcher;

import android.graphics.Paint;

public abstract class Paints {
    public static final Paint antiAliasPaint = new Paint(1 | 2);
}
