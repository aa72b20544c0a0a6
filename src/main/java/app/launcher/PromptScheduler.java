package app.launcher;

/** The unwanted-app-use survey's dependencies ({@link LayoutManager}) as SurveyPromptController takes them. */
public interface PromptScheduler {
}
