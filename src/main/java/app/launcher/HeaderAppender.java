/*
 * Sets a dialog's header and appends a stored text block to it, with caseId choosing the header:
 * ids 0 to 2 give "Tags", 3 gives "Last week's usage" and any other id gives "Notification
 * history". For the last two, when FeatureFlags.monospace is on, the text is first wrapped in a
 * SpannableString carrying a monospace typeface span. The text and id are fixed at construction,
 * and invoke must receive a DialogHost2 or the cast fails.
 */
package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableString;
import kotlin.Unit;

public final class HeaderAppender implements Callback8 {
    /**
     * Held by reference, not copied, so edits made to the builder after construction still appear
     * when invoke runs.
     */
    public final StringBuilder text;
    public final int caseId;

    public HeaderAppender(int i, StringBuilder sb) {
        this.caseId = i;
        this.text = sb;
    }

    @Override
    public final Object invoke(Object obj) {
        StringBuilder sb = this.text;
        int i = this.caseId;
        // Any other argument type throws ClassCastException here, before the header is set.
        DialogHost2 dialogHost2 = (DialogHost2) obj;
        switch (i) {
            case 0:
                dialogHost2.setHeader("Tags");
                DialogBuildersKt.appendBlock$default(dialogHost2, sb, false, true, 2);
                return Unit.INSTANCE;
            case 1:
                dialogHost2.setHeader("Tags");
                DialogBuildersKt.appendBlock$default(dialogHost2, sb, false, true, 2);
                return Unit.INSTANCE;
            case 2:
                dialogHost2.setHeader("Tags");
                DialogBuildersKt.appendBlock$default(dialogHost2, sb, false, true, 2);
                return Unit.INSTANCE;
            case 3: {
                dialogHost2.setHeader("Last week's usage");
                CharSequence sequence = sb;
                if (FeatureFlags.monospace) {
                    // Show the whole text in a monospace font
                    SpannableString string = SpannableString.valueOf(sequence);
                    // Reassigned so the spanned string, not the plain builder, is what gets
                    // appended below; with the flag off the builder goes in unstyled.
                    sequence = string;
                    Object companion = IndexRange.Companion;
                    IndexProgression range = new IndexRange(0, sequence.length(), 1);
                    string.setSpan(Spans.typefaceSpan(Typeface.MONOSPACE), 0, range.last, 17);
                }
                DialogBuildersKt.appendBlock$default(dialogHost2, sequence, false, true, 2);
                return Unit.INSTANCE;
            }
            default: {
                dialogHost2.setHeader("Notification history");
                CharSequence sequence = sb;
                if (FeatureFlags.monospace) {
                    // Show the whole text in a monospace font
                    SpannableString string = SpannableString.valueOf(sequence);
                    sequence = string;
                    Object companion = IndexRange.Companion;
                    IndexProgression range = new IndexRange(0, sequence.length(), 1);
                    string.setSpan(Spans.typefaceSpan(Typeface.MONOSPACE), 0, range.last, 17);
                }
                DialogBuildersKt.appendBlock$default(dialogHost2, sequence, false, true, 2);
                return Unit.INSTANCE;
            }
        }
    }
}
