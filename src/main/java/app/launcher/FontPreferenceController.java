package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;

/**
 * The font setting: its sheet (DialogContinuation kind 11) lists the fonts, each shown in its own
 * typeface; removing a custom font is confirmed on the dialog queue.
 */
public final class FontPreferenceController {
    public final FontManager fontManager;
    public final ActionJobQueue dialogs;

    public FontPreferenceController(FontManager fontManager, ActionJobQueue dialogs) {
        this.fontManager = fontManager;
        this.dialogs = dialogs;
    }

    /**
     * Adds a font tile: its title drawn in typeface, selected by choice; onLongClick (a removal) may be
     * null. pro marks the fonts that only Pro users can pick; the trailing int is the defaults mask.
     */
    public static void addFontItem(DialogBuilder sheet, Object choice, CharSequence title, CharSequence summary,
            Typeface typeface, Object onLongClick, boolean pro, int mask) {
        CharSequence styledTitle = title;
        if (title != null && typeface != null && AndroidVersion.atLeast9) {
            SpannableString span = new SpannableString(title);
            span.setSpan(new TypefaceSpan(typeface), 0, span.length(), 17);
            styledTitle = span;
        }
        SheetItems.addSelectable(sheet, 2, choice, styledTitle, summary, null, onLongClick, false);
    }
}
