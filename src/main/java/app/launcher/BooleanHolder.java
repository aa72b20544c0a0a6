package app.launcher;

/** A mutable boolean that a lambda and its creator share (Kotlin's captured var). */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
