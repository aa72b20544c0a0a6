package app.launcher;

/** The header message of a ResultsMessage; only its default instance is read in this app. */
public final class HeaderMessage extends ProtoLiteBase {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    static {
        registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
