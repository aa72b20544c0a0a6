package app.launcher;

/** A receiver whose value {@link ReceiverLambda} hands back. */
public final class ReceiverKindB {
    public final Object value;

    public ReceiverKindB(Object value) {
        this.value = value;
    }
}
