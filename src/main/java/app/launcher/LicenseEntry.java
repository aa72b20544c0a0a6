package app.launcher;

/** One licence in the settings' licences group: title, author and the licence text (or its resource). */
public final class LicenseEntry {
    public final String key;
    public int titleRes;
    public int authorRes;
    public int textRes;
    public CharSequence text;

    public LicenseEntry(String key) {
        this.key = key;
    }
}
