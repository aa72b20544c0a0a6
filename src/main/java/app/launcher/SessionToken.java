package app.launcher;

/** An auth token with the time it was issued and how long it is valid, both in seconds. */
public final class SessionToken {
    public final String id;
    public final long issuedAt;
    public final long validFor;

    public SessionToken(String id, long issuedAt, long validFor) {
        this.id = id;
        this.issuedAt = issuedAt;
        this.validFor = validFor;
    }
}
