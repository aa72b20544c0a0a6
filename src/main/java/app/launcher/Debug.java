package app.launcher;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** The debug screens: their preferences, and the rows of the theme colors sheet. */
public final class Debug {
    public final LazyValue preferences;

    public Debug(LazyValue preferences) {
        this.preferences = preferences;
    }

    /** A row with a swatch in the color, its label and its #AARRGGBB value. */
    public static void addColor(DialogBuilder sheet, int color, String label) {
        SpannableStringBuilder text = new SpannableStringBuilder("\u25A0 ");
        text.setSpan(new ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(label).append("  ").append(String.format("#%08X", color));
        DialogItems.addMessage(sheet, text, false, false, 6);
    }
}
