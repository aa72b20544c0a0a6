package app.launcher;

/** The kinds of storage the measurement consent covers. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
