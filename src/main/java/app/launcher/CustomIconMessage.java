/*
 * Defines a protobuf-lite style message whose only field is a list that starts as the shared empty
 * list. The static block registers the single default instance. newInstance answers numbered
 * requests from the runtime: code 1 gives the initialized marker 1, code 3 gives the schema info
 * listing NotificationProto, 4 gives a fresh message, 5 a builder, and 6 the default instance;
 * other codes give null.
 */
package app.launcher;

public final class CustomIconMessage extends ProtoLiteBase {
    private static final CustomIconMessage DEFAULT_INSTANCE = new CustomIconMessage();
    private MessageList state = MessageArrayList.EMPTY;

    static {
        // Set the default instance of the class and register it.
        registerDefaultInstance(CustomIconMessage.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public Object newInstance(int method) {
        // The cases are offset by one, so case 2 answers code 3.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {
                    ""
                    , NotificationProto.class
                };
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new CustomIconMessage();
            }
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
