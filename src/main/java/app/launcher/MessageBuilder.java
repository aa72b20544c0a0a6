/*
 * Passes the CustomIconMessage default instance unchanged to ProtoBuilderHolder.
 */
package app.launcher;

/** Builder of a CustomIconMessage. */
public final class MessageBuilder extends ProtoBuilderHolder {
    public MessageBuilder(CustomIconMessage defaultInstance) {
        super(defaultInstance);
    }
}
