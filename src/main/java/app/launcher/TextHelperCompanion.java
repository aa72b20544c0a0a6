package app.launcher;

/** The new-year statistics notice and the event bus it is posted on, as the start and the "new-year" link use them. */
public final class TextHelperCompanion {
    public final EventBus preferences;
    public final NoticeData payload;

    public TextHelperCompanion(EventBus preferences, NoticeData payload) {
        this.preferences = preferences;
        this.payload = payload;
    }
}
