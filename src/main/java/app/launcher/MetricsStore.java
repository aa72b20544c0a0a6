package app.launcher;

/** A service that TooltipPopup hands on; it calls none of its members. */
public interface MetricsStore {
}
