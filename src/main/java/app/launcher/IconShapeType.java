package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/**
 * The icon shape choice: the shape dialog reads the selected pack (shapes apply to adaptive icons
 * only) and the shape settings, whose path data draws each shape.
 */
public final class IconShapeType {
    public final IconPackRepository iconRepository;
    public final ReshapeSettings settings;
    /** The same settings, under the name the shape preview reads the path data from. */
    public final ReshapeSettings source;
    /** Where the shape dialog saves the chosen shape (IconShapeSaver), and the analytics it reports the change to. */
    public final android.content.SharedPreferences preferences;
    public final Analytics analytics;

    public IconShapeType(IconPackRepository iconRepository, ReshapeSettings settings) {
        this.iconRepository = iconRepository;
        this.settings = settings;
        this.source = settings;
        this.preferences = settings.preferences;
        this.analytics = (Analytics) org.koin.java.KoinJavaComponent.get(Analytics.class);
    }

    /** The name of a shape (the ICON_SHAPE setting's values). */
    public static int labelResId(int shape) {
        switch (shape) {
            case 1:
                return R.string.icon_shape_system;
            case 2:
                return R.string.icon_shape_circle;
            case 3:
                return R.string.icon_shape_squircle;
            case 4:
                return R.string.icon_shape_rounded_square;
            default:
                throw new SwitchCaseException(Integer.valueOf(shape));
        }
    }
}
