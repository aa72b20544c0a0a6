package app.launcher;

/** What the item options hand to the screens they open: the item factory, the account and the details. */
public final class AppOptionsState {
    public final DrawerItemFactory itemFactory;
    public final AccountSession accountSession;
    public final DetailsRef detailsRef;

    public AppOptionsState(DrawerItemFactory itemFactory, AccountSession accountSession, DetailsRef detailsRef) {
        this.itemFactory = itemFactory;
        this.accountSession = accountSession;
        this.detailsRef = detailsRef;
    }
}
