/*
 * Immutable holder wrapping one Payload reference, fixed at construction.
 */
package app.launcher;

public final class PayloadHolder {
    public final Payload value;

    public PayloadHolder(Payload payload) {
        this.value = payload;
    }
}
