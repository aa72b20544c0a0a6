package app.launcher;

import java.util.ArrayList;

/**
 * What a sheet builder (DialogBuilder) produced, taken when the sheet is built: title, header icon,
 * items, style, listener and flags. ThemeState shows it (it reads it as SheetData).
 */
public final class DialogState {
    public final CharSequence title;
    public final int iconRes;
    public final boolean tintIcon;
    public final ArrayList items;
    // The sheet's style, called back with the model when the sheet is redrawn.
    public final ResultCallback4 callback;
    public final ScopedAction listener;
    public final boolean dismissible;
    public final boolean hasDivider;
    public final boolean hasButtons;
    public final boolean enabled;
    /** The sheet is built again after its selection changes (the builder's enabled flag). */
    public final boolean ready;
    public final String key;
    public final int itemCount;
    public final String tag;

    public DialogState(CharSequence title, int iconRes, boolean tintIcon, ArrayList items, ResultCallback4 callback,
            ScopedAction listener, boolean dismissible, boolean hasDivider, boolean hasButtons, boolean enabled,
            String key, int itemCount, String tag) {
        this.title = title;
        this.iconRes = iconRes;
        this.tintIcon = tintIcon;
        this.items = items;
        this.callback = callback;
        this.listener = listener;
        this.dismissible = dismissible;
        this.hasDivider = hasDivider;
        this.hasButtons = hasButtons;
        this.enabled = enabled;
        this.ready = enabled;
        this.key = key;
        this.itemCount = itemCount;
        this.tag = tag;
    }
}
