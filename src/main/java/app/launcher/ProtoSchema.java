package app.launcher;

/** The same schema holder as {@link ProtoMessageInfo}, under the name some messages use. */
public final class ProtoSchema extends ProtoMessageInfo {
    public ProtoSchema(ProtoLiteBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
