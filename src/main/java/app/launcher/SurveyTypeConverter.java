package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/** Stores a survey question's type by its name. */
public final class SurveyTypeConverter {
    public final SurveyQuestionType _toSurveyQuestionType(String name) {
        return SurveyQuestionType.valueOf(name);
    }
}
