/*
 * A callback interface that receives a ShortcutResult through its single accept method.
 */
package app.launcher;

public interface ShortcutConsumer {
    void accept(ShortcutResult result);
}
