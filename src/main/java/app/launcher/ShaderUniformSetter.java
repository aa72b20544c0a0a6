/*
 * Static helpers of two kinds: setters that write named uniforms into a RuntimeShader, and getters
 * that read typed Parcelable extras from an Intent. Each setter passes its name straight to the
 * shader, so the name must match a uniform declared in the shader source or the call throws
 * IllegalArgumentException. The getters return null when the extra is absent or has another type,
 * and they return Object, so callers must cast.
 */
package app.launcher;

import android.content.Intent;
import android.graphics.RuntimeShader;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.UserHandle;

public abstract class ShaderUniformSetter {

    /**
     * Size and center each set a two-component float uniform, x first and then y.
     */
    public static void setSize(RuntimeShader shader, float x, float y) { shader.setFloatUniform("in_size", x, y); }
    public static void setCenter(RuntimeShader shader, float x, float y) { shader.setFloatUniform("in_center", x, y); }
    /**
     * color is a packed ARGB int handed to setColorUniform.
     */
    public static void setColor(RuntimeShader shader, int color) {
        shader.setColorUniform("in_color", color);
    }

    public static void setTime(RuntimeShader shader, float in_time) {
        shader.setFloatUniform("in_time", in_time);
    }

    public static void setThickness(RuntimeShader shader, float in_thickness) {
        shader.setFloatUniform("in_thickness", in_thickness);
    }

    public static void setCornerRadius(RuntimeShader shader, float in_cornerRadius) {
        shader.setFloatUniform("in_cornerRadius", in_cornerRadius);
    }

    public static void setPixelDensity(RuntimeShader shader, float in_pixelDensity) {
        shader.setFloatUniform("in_pixelDensity", in_pixelDensity);
    }

    public static void setFadeSparkle(RuntimeShader shader, float in_fadeSparkle) {
        shader.setFloatUniform("in_fadeSparkle", in_fadeSparkle);
    }

    public static void setFadeRing(RuntimeShader shader, float in_fadeRing) {
        shader.setFloatUniform("in_fadeRing", in_fadeRing);
    }

    public static void setFadeFill(RuntimeShader shader, float in_fadeFill) {
        shader.setFloatUniform("in_fadeFill", in_fadeFill);
    }

    public static void setDistortRadial(RuntimeShader shader, float in_distort_radial) {
        shader.setFloatUniform("in_distort_radial", in_distort_radial);
    }

    public static void setDistortXy(RuntimeShader shader, float in_distort_xy) {
        shader.setFloatUniform("in_distort_xy", in_distort_xy);
    }

    /**
     * The strength is fixed at 0.3 and callers cannot choose it.
     */
    public static void setSparkleStrength(RuntimeShader shader) {
        shader.setFloatUniform("in_sparkle_strength", 0.3f);
    }

    public static void setBlur(RuntimeShader shader, float in_blur) {
        shader.setFloatUniform("in_blur", in_blur);
    }

    /**
     * Reads the shortcut icon stored under the standard extra key as any Parcelable.
     */
    public static Object getShortcutIcon(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON", Parcelable.class);
    }

    /**
     * Returns the launch Intent wrapped in a shortcut request.
     */
    public static Object getShortcutIntent(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.INTENT", Intent.class);
    }

    public static Object getShortcutIconResource(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE", Parcelable.class);
    }

    /**
     * Generic variant that reads any extra name as any Parcelable type.
     */
    public static Object getParcelableExtra(Intent intent, String extraName) {
        return intent.getParcelableExtra(extraName, Parcelable.class);
    }

    /**
     * Returns the UserHandle extra, or null if the intent carries none.
     */
    public static Object getUserHandle(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class);
    }

    /**
     * Looks up a Messenger under a custom key without the android prefix.
     */
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
