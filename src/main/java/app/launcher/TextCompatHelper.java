/*
 * Thin static wrappers over Android text APIs. Each one forwards to a single platform call, so
 * callers reach these methods through one class.
 */
package app.launcher;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompatHelper {
    /**
     * PrecomputedText is already a CharSequence, so the value is returned unchanged.
     */
    public static CharSequence toCharSequence(PrecomputedText text) {
        return text;
    }

    public static String[] digitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * The height is in pixels, as TextView.setFirstBaselineToTopHeight expects.
     */
    public static void setFirstBaselineHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params textMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }
}
