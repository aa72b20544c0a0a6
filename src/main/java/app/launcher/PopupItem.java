package app.launcher;

/** One menu shown by a cascading list popup: its window. */
public final class PopupItem {
    public final TooltipState entry;

    public PopupItem(TooltipState entry) {
        this.entry = entry;
    }
}
