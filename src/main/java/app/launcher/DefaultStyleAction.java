/*
 * Style action whose apply writes null under key 8 of the given writer.
 */
package app.launcher;

public final class DefaultStyleAction extends StyleAction {
    @Override // StyleAction
    public final void apply(StyleWriter writer) {
        writer.set(8, null);
    }
}
