package app.launcher;

public final class ValuePair {
    public final Payload2 first;
    public final Object second;

    public ValuePair(Payload2 first, Object second) {
        this.first = first;
        this.second = second;
    }
}
