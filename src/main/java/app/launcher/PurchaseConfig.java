package app.launcher;

/** The weather repository's change type under the name it registers for location changes by. */
public final class PurchaseConfig {
    public static final ChangeType ENTER_LOCATION = ChangeType.ENTER_LOCATION;

    private PurchaseConfig() {
    }
}
