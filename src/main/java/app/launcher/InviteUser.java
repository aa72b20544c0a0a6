package app.launcher;

/** A verified purchase as the feed and the purchase checks read it. */
public interface InviteUser {
    String getClassName();

    String getSignature();

    long getTimestamp();

    String getFileName();

    boolean isPrivate();

    String describe();

    /** The purchase's description as shown to the user; one thing with {@link #describe()}. */
    default String getInformationString() {
        return describe();
    }
}
