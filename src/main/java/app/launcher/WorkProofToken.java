package app.launcher;

/**
 * The proof of work TokenCreator finds for a usage report call: the counter whose SHA-512 digest over
 * seed, timestamp and counter starts with 19 zero bits, and that timestamp (the server checks both).
 */
public final class WorkProofToken implements Token {
    public final long counter;
    public final long timestamp;

    public WorkProofToken(long counter, long timestamp) {
        this.counter = counter;
        this.timestamp = timestamp;
    }

    /** The header value: timestamp and counter, in the order they were hashed after the seed. */
    @Override
    public String toString() {
        return timestamp + ":" + counter;
    }
}
