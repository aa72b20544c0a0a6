/*
 * Immutable record of a stored event: a numeric id, its RetryRequest context and the LoggedEvent,
 * compared, hashed and printed over all three fields.
 */
package app.launcher;

public final class PersistedEvent {
    public final long eventId;
    public final RetryRequest transportContext;
    public final LoggedEvent event;

    public PersistedEvent(long eventId, RetryRequest transportContext, LoggedEvent event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent that = (PersistedEvent) obj;
        // transportContext and event must be non-null, since equals is called on them directly.
        return this.eventId == that.eventId
                && this.transportContext.equals(that.transportContext)
                && this.event.equals(that.event);
    }

    @Override
    public final int hashCode() {
        long l = this.eventId;
        // The long id is folded to an int by XORing its two halves, then mixed with the other
        // hashes using the multiplier 1000003; id 1 gives 1 ^ 1000003 = 1000002 before the first
        // multiply.
        return this.event.hashCode()
                ^ ((((((int) (l ^ (l >>> 32))) ^ 1000003) * 1000003)
                ^ this.transportContext.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId
                + ", transportContext=" + this.transportContext
                + ", event=" + this.event + "}";
    }
}
