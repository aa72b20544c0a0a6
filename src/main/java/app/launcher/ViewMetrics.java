/*
 * Plain mutable record of three sizes, a DialogResult and flags.
 */
package app.launcher;

public final class ViewMetrics {
    public int width;
    public int height;
    public int depth;

    public DialogResult paint;

    public int flags;
}
