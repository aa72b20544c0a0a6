package app.launcher;

/** The companion object of {@link SurveyQuestionSpec}. */
public final class SurveyQuestionSpecCompanion {
}
