package app.launcher;

public final class ValuePair {
    public final Payload2 first;
    public final Detail second;

    public ValuePair(Payload2 first, Detail second) {
        this.first = first;
        this.second = second;
    }
}
