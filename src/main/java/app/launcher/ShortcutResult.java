package app.launcher;

import java.util.List;

/** The shortcuts answered to a shortcut request. */
public final class ShortcutResult {
    public final List shortcuts;

    public ShortcutResult(List shortcuts) {
        this.shortcuts = shortcuts;
    }
}
