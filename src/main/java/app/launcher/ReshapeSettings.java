package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import dralalio.launcher.util.SwitchCaseException;

/** Icon shape settings: the chosen shape ("ICON_SHAPE": 1 system, 2 circle, 3 squircle, 4 rounded square) and its outline. */
public final class ReshapeSettings extends DefaultAppSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_ICON_SHAPE = "dralalio.launcher.key.ICON_SHAPE";
    public static final String KEY_RESHAPE_NON_ADAPTIVE = "dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS";

    // Adaptive icon masks in the 100x100 viewport, as AOSP defines them
    static final String PATH_CIRCLE = "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
    static final String PATH_SQUIRCLE = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
    static final String PATH_ROUNDED_SQUARE = "M50,0L92,0C96.42,0 100,4.58 100,8L100,92C100,96.42 96.42,100 92,100L8,100C4.58,100 0,96.42 0,92L0,8 C0,4.42 4.42,0 8,0L50,0Z";

    public final Context context;
    public final SharedPreferences preferences;
    public boolean reshapeNonAdaptive;
    public boolean debugOverride;

    public ReshapeSettings(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.reshapeNonAdaptive = preferences.getBoolean(KEY_RESHAPE_NON_ADAPTIVE, false);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_RESHAPE_NON_ADAPTIVE.equals(key)) {
            this.reshapeNonAdaptive = sharedPreferences.getBoolean(KEY_RESHAPE_NON_ADAPTIVE, false);
        }
    }

    /** Set by the debug-override secret command; the icons are drawn again. */
    @Override
    public final void setDebugOverride(boolean enabled) {
        this.debugOverride = enabled;
        notifyChanged();
    }

    @Override
    public final boolean getReshapeNonAdaptiveIcons() {
        return this.reshapeNonAdaptive;
    }

    @Override
    public final int getIconShape() {
        return this.preferences.getInt(KEY_ICON_SHAPE, 3);
    }

    /** Whether non-adaptive icons are also given the chosen shape. */
    /** Whether app icons are reshaped to the chosen shape (the same as {@link #getUseCustomShape()}). */
    public final boolean getShapeEnabled() {
        return getUseCustomShape();
    }

    public final boolean getUseCustomShape() {
        return this.reshapeNonAdaptive;
    }

    /** The same as {@link #getUseCustomShape()}, as the app icon loader reads it. */
    public final boolean getRoundCorners() {
        return getUseCustomShape();
    }

    /** The outline (SVG path data) of the given shape. */
    public final String pathAt(int shape) {
        switch (shape) {
            case 1:
                return systemPath();
            case 2:
                return PATH_CIRCLE;
            case 3:
                return PATH_SQUIRCLE;
            case 4:
                return PATH_ROUNDED_SQUARE;
            default:
                throw new SwitchCaseException(Integer.valueOf(shape));
        }
    }

    public final String getPath(int shape) {
        return pathAt(shape);
    }

    public final String getPathData(int shape) {
        return pathAt(shape);
    }

    /** The device's own adaptive icon mask. */
    private static String systemPath() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_icon_mask", "string", "android");
        return id != 0 ? system.getString(id) : PATH_CIRCLE;
    }
}
