package app.launcher;

import android.text.SpannableStringBuilder;

/** The text of a sheet button: its title, and its subtitle on a second line when there is one. */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static CharSequence join(CharSequence title, CharSequence subtitle) {
        if (subtitle == null || subtitle.length() == 0) {
            return title;
        }
        return new SpannableStringBuilder(title).append('\n').append(subtitle);
    }
}
