package app.launcher;

/** The verifiers of the messages' enum fields. */
public final class ProtoEnumVerifiers {
    /** For an int-backed enum field whose unknown numbers are kept. */
    public static final ValueVerifier intValueVerifier = ValueVerifier.INSTANCE;

    private ProtoEnumVerifiers() {
    }
}
