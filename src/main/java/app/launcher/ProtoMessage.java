/*
 * Holds a protobuf-lite message made of a config field tracked by a presence bit and a single
 * value slot. The slot carries one of several message types at a time, and valueCase_ says which.
 * The static setters write straight into a given instance, and dispatch answers the base class's
 * requests for schema info, new instances, builders and the default instance, which is created and
 * registered when the class loads.
 */
package app.launcher;

public final class ProtoMessage extends ProtoLiteBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private MessageConfig config_;
    private int valueCase_;
    private Object value_;
    private MessageExtras extras_;
    private int presenceFlags;

    public ProtoMessage() {
        // A case of 0 marks the value slot as empty; each setter below stores a nonzero case.
        this.valueCase_ = 0;
    }

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    /**
     * Despite its name, this returns a new builder started from the default instance, not the
     * instance itself.
     */
    public static ProtoMessageBuilder getDefaultInstance() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE
            .createBuilder();
    }

    /**
     * Every value setter shares value_ and valueCase_, so each call replaces the previous value;
     * for example, setFragment followed by setAction leaves case 4.
     */
    public static void setFragment(
        ProtoMessage protoMessage, FragmentValue fragmentValue) {
        protoMessage.value_ = fragmentValue;
        protoMessage.valueCase_ = 8;
    }

    public static void
        setMessage(ProtoMessage protoMessage, SettingsProto settingsProto) {
        protoMessage.value_ = settingsProto;
        protoMessage.valueCase_ = 3;
    }

    public static void
        setConfig(ProtoMessage protoMessage, MessageConfig messageConfig) {
        messageConfig.getClass();
        protoMessage.config_ = messageConfig;
        // Bit 0 of presenceFlags records that config_ has been set.
        protoMessage.presenceFlags |= 1;
    }

    public static void
        setAction(ProtoMessage protoMessage, ActionValue actionValue) {
        protoMessage.value_ = actionValue;
        protoMessage.valueCase_ = 4;
    }

    public static void
        setTarget(ProtoMessage protoMessage, TargetValue targetValue) {
        targetValue.getClass();
        protoMessage.value_ = targetValue;
        protoMessage.valueCase_ = 7;
    }

    public static void
        setIcon(ProtoMessage protoMessage, LogEvent logEvent) {
        protoMessage.value_ = logEvent;
        protoMessage.valueCase_ = 2;
    }

    @Override
    public final Object dispatch(int i) {
        // Request codes start at 1, so i - 1 maps code 1 to case 0; any other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                        "",
                        "",
                        "",
                        "",
                        LogEvent.class,
                        SettingsProto.class,
                        ActionValue.class,
                        ExtraValue.class,
                        "",
                        TargetValue.class,
                        FragmentValue.class
                    }
                );
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
