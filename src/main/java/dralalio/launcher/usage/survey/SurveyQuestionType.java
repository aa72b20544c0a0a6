package dralalio.launcher.usage.survey;

/** The questions of the wellbeing survey; stored in the database by name. */
public enum SurveyQuestionType {
    PHONE_SATISFACTION,
    UNWANTED_APP_USE
}
