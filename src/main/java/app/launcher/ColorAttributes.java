package app.launcher;

import android.text.Editable;
import android.widget.EditText;

/**
 * The state of the app-use survey (ShowingSurvey is one), and beside it the small text helpers the
 * files call under this name.
 */
public abstract class ColorAttributes {

    /** Whether the character starts a letter section of the app list. */
    public static boolean ENTERPRISE_PROJECTION(char c) {
        return Character.isLetter(c);
    }

    /** The field's text, or null when it has none. */
    public static String readText(EditText editText) {
        Editable text = editText.getText();
        return text != null ? text.toString() : null;
    }

    /** The field's text, "" when it has none. */
    public static String textOf(EditText editText) {
        String text = readText(editText);
        return text != null ? text : "";
    }
}
