package app.launcher;

import android.text.style.UnderlineSpan;

/**
 * The summary of the wellbeing page's "share results" item: the description, then the help page link text
 * (the item's click opens the page). The flags are as the caller passes them.
 */
public final class ShareResultsItem {
    public final CharSequence description;
    public final CharSequence linkText;
    public final int flags;

    public ShareResultsItem(CharSequence description, CharSequence linkText, int flags) {
        this.description = description;
        this.linkText = linkText;
        this.flags = flags;
    }

    /** Builds the summary into target. */
    public final void setAction(HelpLinkAction target) {
        target.action.append(this.description).append('\n');
        int start = target.action.length();
        target.action.append(this.linkText);
        target.action.setSpan(new UnderlineSpan(), start, target.action.length(), 17);
    }
}
