package app.launcher;

/**
 * Builds the tip cards that tip providers return from Matcher3.resolve. The statics take the
 * Kotlin default mask: a set bit means the argument at that position takes its default.
 */
public final class ConnectionProvider implements ProgressListener {
    public final ConnectionHolder connectionHolder;
    public final EventBus tipRegistry;
    /** The card factory of the sources of the other shape (TagHolder), which reach it as their host. */
    public final ActionEventFactory factory = new ActionEventFactory();

    public ConnectionProvider(ConnectionHolder connectionHolder, EventBus tipRegistry) {
        this.connectionHolder = connectionHolder;
        this.tipRegistry = tipRegistry;
    }

    @Override
    public final Object getFactory() {
        return this.factory;
    }

    public final ActionEvent create(ContinuationOwner owner, int titleRes, CharSequence title, int buttonRes,
            CharSequence buttonText, int iconRes, int iconTint, ScopedAction onClick) {
        return new ActionEvent(titleRes, title, buttonRes, buttonText, iconRes, iconTint, onClick);
    }

    public static ActionEvent create(ConnectionProvider provider, ContinuationOwner owner, int titleRes,
            CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint,
            ScopedAction onClick, int mask) {
        if ((mask & 2) != 0) titleRes = 0;
        if ((mask & 4) != 0) title = null;
        if ((mask & 8) != 0) buttonRes = 0;
        if ((mask & 16) != 0) buttonText = null;
        if ((mask & 32) != 0) iconRes = 0;
        if ((mask & 64) != 0) iconTint = 0;
        return provider.create(owner, titleRes, title, buttonRes, buttonText, iconRes, iconTint, onClick);
    }

    public static ActionEvent buildAction(ConnectionProvider provider, ContinuationOwner owner, int titleRes,
            CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint,
            ScopedAction onClick, int mask) {
        return create(provider, owner, titleRes, title, buttonRes, buttonText, iconRes, iconTint, onClick, mask);
    }

    public static ActionEvent createDialog(ConnectionProvider provider, ContinuationOwner owner, int titleRes,
            CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint,
            ScopedAction onClick, int mask) {
        return create(provider, owner, titleRes, title, buttonRes, buttonText, iconRes, iconTint, onClick, mask);
    }
}
