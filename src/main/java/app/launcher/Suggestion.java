package app.launcher;

import kotlin.jvm.functions.Function4;

/** One row of the search and settings lists: its texts, icon, click action and the host that shows it. */
public final class Suggestion implements ShortcutStatement {
    public final String title;
    public final int priority;
    public final String subtitle;
    public final int iconSize;
    public final int iconRes;
    public final ScopedAction action;
    public final Function4 colorCallback;
    public final BindingRef binding;
    public final DisplayMode displayMode;
    public final boolean isPrimary;
    public final SuggestionHost host;
    public final long id;

    public Suggestion(String title, int priority, String subtitle, int iconSize, int iconRes, ScopedAction action,
            Function4 colorCallback, BindingRef binding, DisplayMode displayMode, boolean isPrimary,
            SuggestionHost host, long id) {
        this.title = title;
        this.priority = priority;
        this.subtitle = subtitle;
        this.iconSize = iconSize;
        this.iconRes = iconRes;
        this.action = action;
        this.colorCallback = colorCallback;
        this.binding = binding;
        this.displayMode = displayMode;
        this.isPrimary = isPrimary;
        this.host = host;
        this.id = id;
    }
}
