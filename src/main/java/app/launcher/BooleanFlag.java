package app.launcher;

/** A boolean shared between a lambda and the callbacks it hands out (Kotlin's captured var). */
public final class BooleanFlag {
    public boolean value;
}
