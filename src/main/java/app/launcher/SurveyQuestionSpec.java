/*
 * Immutable value holder for one survey question. The constructor stores every argument as given,
 * with no checks for null texts or negative times, lengths or weights.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

public final class SurveyQuestionSpec {

    /**
     * Single shared companion instance, created when the class loads.
     */
    public static final SurveyQuestionSpecCompanion Companion = new SurveyQuestionSpecCompanion();

    public final SurveyQuestionType type;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String key;
    public final long timeoutMs;
    public final int maxLength;
    public final long expiresAtMs;
    public final int weight;

    public SurveyQuestionSpec(
            SurveyQuestionType type,
            String title,
            String subtitle,
            String hint,
            String key,
            long timeoutMs,
            int maxLength,
            long expiresAtMs,
            int weight) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.key = key;
        this.timeoutMs = timeoutMs;
        this.maxLength = maxLength;
        this.expiresAtMs = expiresAtMs;
        this.weight = weight;
    }

    /** The stored answers of a survey response (the JSON that SurveyQuestionHandler keeps as its fifth value). */
    public final String getStoredAnswers() {
        // Returns the key argument given to the constructor, unchanged.
        return key;
    }
}
