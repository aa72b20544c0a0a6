package app.launcher;

/** Kind of a session event (Firebase Sessions' event type numbers). */
public enum EventType {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int number;

    EventType(int number) {
        this.number = number;
    }
}
