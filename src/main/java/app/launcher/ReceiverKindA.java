package app.launcher;

/** A receiver whose value {@link ReceiverLambda} hands back. */
public final class ReceiverKindA {
    public final Object value;

    public ReceiverKindA(Object value) {
        this.value = value;
    }
}
