package app.launcher;

/** A relative time text ("5 min ago") and when it next changes. */
public final class RelativeTime {
    public final CharSequence text;
    public final long nextUpdateMillis;

    public RelativeTime(CharSequence text, long nextUpdateMillis) {
        this.text = text;
        this.nextUpdateMillis = nextUpdateMillis;
    }
}
