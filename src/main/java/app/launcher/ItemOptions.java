package app.launcher;

import android.os.Bundle;
import android.view.View;

/**
 * The options of one of the launcher's own items, as flags (SpecialShortcutAction passes none). They carry
 * no start action: an item made with them starts itself in its own startItem.
 */
public final class ItemOptions implements ItemStartListener {
    public final int flags;

    public ItemOptions(int flags) {
        this.flags = flags;
    }

    @Override
    public final void onItemStart(LauncherItemInfoView item, View view, LaunchSource source, Bundle options) {
    }
}
