/*
 * Groups a font's family, style and asset path; typeface starts null and is the only field that
 * can be reassigned.
 */
package app.launcher;

import android.graphics.Typeface;

public final class FontConfig {
    public Typeface typeface;
    public final String fontFamily;
    public final String fontStyle;
    public final String assetPath;

    public FontConfig(String fontFamily, String fontStyle, String assetPath) {
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.assetPath = assetPath;
    }
}
