package app.launcher;

/** The renderer's side of a player's video reports: the player they are handed to. */
public final class ReportHolder {
    public final Owner bundle;

    public ReportHolder(Owner bundle) {
        this.bundle = bundle;
    }

    /** The player that owns the report state. */
    public static final class Owner {
        public final ReportState state;

        public Owner(ReportState state) {
            this.state = state;
        }
    }
}
