package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

/** One answer of a survey question: its response, label, optional description and header icon. */
public final class SurveyOption {
    public final SurveyResponseType type;
    public final CharSequence label;
    public final CharSequence description;
    public final int headerId;

    public SurveyOption(SurveyResponseType type, CharSequence label, CharSequence description, int headerId) {
        this.type = type;
        this.label = label;
        this.description = description;
        this.headerId = headerId;
    }

    /** Kotlin's default-arguments constructor: bit 4 leaves out the description, bit 8 the header icon. */
    public SurveyOption(SurveyResponseType type, CharSequence label, int headerId, int defaults) {
        this(type, label, null, (defaults & 8) != 0 ? 0 : headerId);
    }
}
