package app.launcher;

/** A mutable int that a lambda and its creator share (Kotlin's captured var). */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
