package app.launcher;

/**
 * What a long-press opens the options sheet for when the item sits inside a parent (a shortcut under
 * its app, a widget in its section): the parent and the item itself.
 */
public final class PendingState implements ParentDialog {
    /** The parent (app, section) whose pop-up can be edited from the sheet. */
    public final IconTarget item;
    /** The item the sheet shows options of. */
    public final IconTarget target;

    public PendingState(IconTarget item, IconTarget target) {
        this.item = item;
        this.target = target;
    }

    @Override
    public IconTarget getTarget() {
        return this.target;
    }
}
