package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function4;

/** One row of the search and settings lists: its texts, icon, click action and the host that shows it. */
public final class Suggestion extends ListItem implements ShortcutStatement {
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
        super(SuggestionRow.VIEW_TYPE, id);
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

    /** Shown in a result list (the contact search's rows) as its {@link SuggestionRow} shows it. */
    @Override
    public void bind(DismissibleViewHolder holder) {
        new SuggestionRow(this).bind(holder);
    }

    @Override
    public void onClick(IconPack actionHandler, DismissibleViewHolder holder, View view) {
        new SuggestionRow(this).onClick(actionHandler, holder, view);
    }
}
