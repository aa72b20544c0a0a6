package app.launcher;

import java.util.List;

/** A list's state for its header action: the items the user picked and the selection they go to. */
public final class SettingsDialogState {
    public final List selectedItems;
    public final WallpaperNotifier notifier;

    public SettingsDialogState(List selectedItems, WallpaperNotifier notifier) {
        this.selectedItems = selectedItems;
        this.notifier = notifier;
    }
}
