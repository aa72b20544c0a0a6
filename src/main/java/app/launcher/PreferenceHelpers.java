package app.launcher;

/** Building the settings' licences group one entry after another. */
public final class PreferenceHelpers {

    private PreferenceHelpers() {
    }

    /** Adds the finished entry to the group and starts the next one under key. */
    public static LicenseEntry addAndCreate(Container group, LicenseEntry previous, String key) {
        group.add(previous);
        return new LicenseEntry(key);
    }
}
