/*
 * Groups a drawer's item factory, account session and details reference as public final fields,
 * fixed at construction and not checked for null.
 */
package app.launcher;

/** A drawer session with its item factory and account. */
public final class DrawerSession {
    public final DrawerItemFactory drawerItemFactory;
    public final AccountSession accountSession;
    public final DetailsRef detailsRef;

    public DrawerSession(DrawerItemFactory drawerItemFactory, AccountSession accountSession, DetailsRef detailsRef) {
        this.drawerItemFactory = drawerItemFactory;
        this.accountSession = accountSession;
        this.detailsRef = detailsRef;
    }
}
