/*
 * Holds one Payload and reports that payload's own text from toString.
 */
package app.launcher;

public final class EntityWrapper {
    public final Payload wrapped;

    public EntityWrapper(Payload payload) {
        this.wrapped = payload;
    }

    @Override
    public final String toString() {
        return this.wrapped.toString();
    }
}
