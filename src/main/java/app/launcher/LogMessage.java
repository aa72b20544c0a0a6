/*
 * Immutable log event carrying one string, with value equality and a readable toString of the form
 * Log{content=...}.
 */
package app.launcher;

public final class LogMessage extends LogEvent {
    public final String content;

    public LogMessage(final String content) {

        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        // content must be non-null, because both equals and hashCode dereference it.
        return o == this || (o instanceof LogMessage && this.content.equals(((LogMessage) o).content));
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendPair(new StringBuilder("Log{content="), this.content, "}");
    }
}
