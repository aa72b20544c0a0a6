package app.launcher;

/** Accepts every number as a value of a message's enum field (a field whose unknown values are kept). */
public final class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    private ValueVerifier() {
    }

    public boolean isInRange(int number) {
        return true;
    }
}
