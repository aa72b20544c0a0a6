package app.launcher;

/** Maps the package-change actions (1 to 4) to the branches that handle them (0 to 3). */
public final class MessageLookup {
    private MessageLookup() {
    }

    public static int minusOne(int action) {
        return action - 1;
    }
}
