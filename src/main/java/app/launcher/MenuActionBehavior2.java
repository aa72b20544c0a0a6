package app.launcher;

/** An item that runs a menu action (its code) when opened. */
public final class MenuActionBehavior2 implements ItemBehavior {
    public final int menuAction;
    public final Object extra;

    public MenuActionBehavior2(int menuAction, Object extra) {
        this.menuAction = menuAction;
        this.extra = extra;
    }
}
