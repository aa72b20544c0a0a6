package app.launcher;

/** A tip's video sheet's report helpers (the video player's reporting). */
public final class SequenceBuilder {
    public final ReportBundle bundle;

    public SequenceBuilder(ReportBundle bundle) {
        this.bundle = bundle;
    }
}
