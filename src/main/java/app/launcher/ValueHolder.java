package app.launcher;

public final class ValueHolder {
    public int value;
}
