package dralalio.launcher.usage.survey;

/** The answers of the wellbeing survey; stored in the database by their serialized form, joined by ",". */
public enum SurveyResponseType {
    VERY_DISSATISFIED,
    DISSATISFIED,
    SLIGHTLY_DISSATISFIED,
    SLIGHTLY_SATISFIED,
    SATISFIED,
    VERY_SATISFIED,
    PERCENTAGE_0_TO_20,
    PERCENTAGE_20_TO_40,
    PERCENTAGE_40_TO_60,
    PERCENTAGE_60_TO_80,
    PERCENTAGE_80_TO_100,
    DECLINE_TO_ANSWER;

    public String getSerialized() {
        return name();
    }
}
