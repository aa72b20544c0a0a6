/*
 * Gives the protobuf-lite builder straight to ProtoBuilderHolder and adds no behavior.
 */
package app.launcher;

public final class QuoteListHolder extends ProtoBuilderHolder {
    public QuoteListHolder(ProtoLiteBase protoBuilder) {
        super(protoBuilder);
    }
}
