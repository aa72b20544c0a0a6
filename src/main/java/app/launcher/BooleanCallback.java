/*
 * Callback interface that hands a single boolean result to its implementer.
 */
package app.launcher;

public interface BooleanCallback {
    void onResult(boolean value);
}
