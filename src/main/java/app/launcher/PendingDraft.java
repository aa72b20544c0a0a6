package app.launcher;

/** A reply typed into a notification card and not sent: the item it was for, when it was left, and its text. */
public final class PendingDraft {
    public final IconKey key;
    public final long time;
    public final String text;

    public PendingDraft(IconKey key, long time, String text) {
        this.key = key;
        this.time = time;
        this.text = text;
    }
}
