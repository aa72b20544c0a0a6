/*
 * A builder whose ProtoBuilderHolder base gets the LiteMessage default instance.
 */
package app.launcher;

/** Builder of a LiteMessage. */
public final class LiteMessageBuilder extends ProtoBuilderHolder {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
