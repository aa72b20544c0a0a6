package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

/** A dialog item's summary as it is built on the dialog's context ({@link ShareResultsItem} fills it): the text in {@link #action}. */
public final class HelpLinkAction {
    public final Context context;
    public final SpannableStringBuilder action = new SpannableStringBuilder();

    public HelpLinkAction(Context context) {
        this.context = context;
    }
}
