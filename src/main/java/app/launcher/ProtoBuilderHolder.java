package app.launcher;

/**
 * Builder of a protobuf-lite message (GeneratedMessageLite.Builder's shape): keeps the message's
 * default instance and a fresh mutable copy to be filled.
 */
public abstract class ProtoBuilderHolder {
    public final ProtoLiteBase defaultInstance;
    public ProtoLiteBase instance;

    protected ProtoBuilderHolder(ProtoLiteBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoLiteBase) defaultInstance.newMutableInstance();
    }
}
