/*
 * Declares a protobuf-lite message with a bit field and two boolean flags. Its single default
 * instance is built and registered with ProtoLiteBase when the class loads, and dynamicMethod
 * answers the runtime's requests by kind.
 */
package app.launcher;

public final class FlagsMessage extends ProtoLiteBase {
    private static final FlagsMessage defaultInstance;

    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;

    // method is the 1-based kind of operation requested by the runtime
    @Override
    public final Object dynamicMethod(
            final int method
    ) {
        // Cases are shifted by one: method 1 yields byte 1, 3 message info around the default
        // instance, 4 a new message, 5 an ApiExceptionImpl on the default, 6 the default itself; 2
        // and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(
                        defaultInstance,
                        "",
                        new Object[] { "", "", "" }
                );
            case 3:
                return new FlagsMessage();
            case 4:
                return new ApiExceptionImpl(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
    final FlagsMessage instance = new FlagsMessage();
        defaultInstance = instance;

    ProtoLiteBase.registerDefaultInstance(FlagsMessage.class, instance);
}
}
