package app.launcher;

/** The clock widget's settings: whether it shows as a preview (demo data), and who listens for changes. */
public final class ClockSettingsData implements ClockSettings {
    public final Notifier observers = new Notifier();
    public boolean isPreview;
}
