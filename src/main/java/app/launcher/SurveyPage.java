package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.List;

/**
 * One question of the wellbeing survey: its type, what it is about (an app name, or null), the title
 * shown, the title as reported (without the app's name; null when it is the shown title) and its options.
 */
public final class SurveyPage {
    public final SurveyQuestionType type;
    public final String questionReference;
    public final CharSequence title;
    public final CharSequence reportedTitle;
    public final List<SurveyOption> options;

    // The last argument is the mask of the arguments the callers left to their defaults (none here).
    public SurveyPage(SurveyQuestionType type, String questionReference, CharSequence title,
            CharSequence reportedTitle, List<SurveyOption> options, int defaults) {
        this.type = type;
        this.questionReference = questionReference;
        this.title = title;
        this.reportedTitle = reportedTitle != null ? reportedTitle : title;
        this.options = options;
    }
}
