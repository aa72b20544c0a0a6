/*
 * Wraps one LauncherItemRepository so that every built-in item is created against that same
 * repository; each call returns a new SpecialShortcutAction.
 */
package app.launcher;

/** Builds the launcher's built-in items (feed type 6), one per action type. */
public final class DrawerItemFactory {
    public final LauncherItemRepository itemStore;

    public DrawerItemFactory(LauncherItemRepository itemStore) {
        this.itemStore = itemStore;
    }

    /**
     * createItem and createTarget only delegate here, so a change to this method changes all three
     * entry points.
     */
    public final SpecialShortcutAction create(int actionType) {
        return new SpecialShortcutAction(actionType, itemStore);
    }

    public final SpecialShortcutAction createItem(int actionType) {
        return create(actionType);
    }

    public final SpecialShortcutAction createTarget(int actionType) {
        return create(actionType);
    }
}
