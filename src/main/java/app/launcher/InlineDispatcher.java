package app.launcher;

/** The dispatcher that needs no dispatch (kotlinx's Dispatchers.Unconfined): a block runs on the calling thread. */
public final class InlineDispatcher extends DispatcherBase {
    public static final InlineDispatcher INSTANCE = new InlineDispatcher();

    private InlineDispatcher() {
    }

    @Override
    public final void dispatch(Transformer context, Runnable block) {
        block.run();
    }

    @Override
    public final String toString() {
        return "Dispatchers.Unconfined";
    }
}
