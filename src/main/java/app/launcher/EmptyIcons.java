/*
 * Shared singleton icon spec that resolves to no icon.
 */
package app.launcher;

/** The "no icon" IconSpec. */
public final class EmptyIcons implements IconSpec {
    public static final EmptyIcons NONE = new EmptyIcons();

    private EmptyIcons() {
    }

    @Override
    public Object resolve(android.content.Context context) {
        // Always null, whatever the context.
        return null;
    }
}
