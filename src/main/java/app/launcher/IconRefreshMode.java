package app.launcher;

/** How an icon-pack change treats the custom icons: keep them, drop them, or let the icon assistant restore (and correct) them. */
public enum IconRefreshMode {
    ONLY_REFRESH,
    RESET_ALL_CUSTOM_ICONS,
    IA_AUTO_RESTORE,
    IA_AUTOCORRECT_AND_RESTORE
}
