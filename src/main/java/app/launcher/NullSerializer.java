/*
 * Subclass of DialogErrors with a shared static INSTANCE and no members of its own.
 */
package app.launcher;

public final class NullSerializer extends DialogErrors {
    public static final NullSerializer INSTANCE = new NullSerializer();
}
