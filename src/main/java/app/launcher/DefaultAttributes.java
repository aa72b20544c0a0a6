/*
 * One shared map that answers every lookup with null.
 */
package app.launcher;

/** The map holding no values. */
public final class DefaultAttributes extends AttributeMapBase {
    public static final DefaultAttributes DEFAULT = new DefaultAttributes();

    /**
     * Private, so DEFAULT is the only instance.
     */
    private DefaultAttributes() {
    }

    @Override
    public Object getValue(AttributeKey key) {
        return null;
    }
}
