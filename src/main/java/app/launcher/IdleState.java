package app.launcher;

/** The Pro screen's state while nothing is going on: no banner. */
public final class IdleState extends PurchaseState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
