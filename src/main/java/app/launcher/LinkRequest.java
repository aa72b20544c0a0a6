package app.launcher;

/** The text to find links in. */
public final class LinkRequest {
    public final CharSequence text;

    public LinkRequest(CharSequence text) {
        this.text = text;
    }
}
