/*
 * Declares one method that returns a serialized object, plus a shared factory exposed as
 * Companion.
 */
package app.launcher;

public interface SerializedProvider {
    public static final SerializedProviderFactory Companion = SerializedProviderFactory.instance;

    Object getSerialized();
}
