package app.launcher;

/** The long press of a shortcut row (ShortcutAction2): opens the options sheet of the pressed item. */
public final class UuidGenerator {
    private UuidGenerator() {
    }

    public static void setPending(Binding selectionManager, PendingState state) {
        // StateDispatch opens the sheet through the container; it does not read the press's handler
        StateDispatch.dispatch(null, state);
    }
}
