package app.launcher;

/** Kotlin's list builders (see ListFactory) under the name SurveyPromptStep calls them by. */
public final class CollectionSystemUtils extends ListFactory {
    private CollectionSystemUtils() {
    }
}
