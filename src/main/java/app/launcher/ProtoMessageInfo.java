package app.launcher;

/**
 * A protobuf-lite message's schema as its BUILD_MESSAGE_INFO request returns it (RawMessageInfo's
 * shape): the default instance, the encoded field info and the objects that info refers to.
 */
public class ProtoMessageInfo {
    public final ProtoLiteBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoLiteBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
