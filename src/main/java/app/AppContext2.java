package app;

/** What the settings screen's remote config lazy hands out: the in-app review prompt (InAppReviewManager). */
public interface AppContext2 {
}
