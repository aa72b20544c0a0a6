/*
 * Builds a ProtoMessage, starting from its default instance's mutable copy.
 */
package app.launcher;

/** Builder of a ProtoMessage. */
public final class ProtoMessageBuilder extends ProtoBuilderHolder {
    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
