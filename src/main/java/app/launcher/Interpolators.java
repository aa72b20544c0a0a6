package app.launcher;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public abstract class Interpolators {
    public static final PathInterpolator emphasizedCurve;
    public static final PathInterpolator standardCurve;
    public static final PathInterpolator decelerateCurve;
    // Material's fade-in curve (linear out, slow in)
    public static final PathInterpolator fadeIn = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

    static {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(0.05f, 0.0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1.0f, 1.0f, 1.0f);
        emphasizedCurve = new PathInterpolator(path);
        standardCurve = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
        decelerateCurve = new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f);
    }

    // The same curves under the names of what they do: growing in decelerates, shrinking away accelerates.
    public static final PathInterpolator EXPAND = standardCurve;
    public static final PathInterpolator COLLAPSE = decelerateCurve;
    /** The curve of plain fades (a card's image fading in). */
    public static final PathInterpolator DEFAULT = standardCurve;
    /** The same standard curve, as the sheet icons fade in with it (ImageLoadJob). */
    public static final PathInterpolator STANDARD = standardCurve;
    /** The Pro screens' names: the standard curve; views coming in decelerate, views leaving accelerate away. */
    public static final PathInterpolator standard = standardCurve;
    public static final PathInterpolator enter = standardCurve;
    public static final PathInterpolator exit = decelerateCurve;
    /** Showing a view decelerates into place, hiding it accelerates away; FADE_IN is the plain fade in. */
    public static final PathInterpolator SHOW = standardCurve;
    public static final PathInterpolator HIDE = decelerateCurve;
    public static final PathInterpolator FADE_IN = fadeIn;
    // Material's fade-out curve (fast out, linear in)
    public static final PathInterpolator FADE_OUT = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    public static final PathInterpolator fadeOut = FADE_OUT;
}
