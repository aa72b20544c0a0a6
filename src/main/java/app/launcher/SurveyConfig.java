package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.List;

/** A survey question as its options sheet shows it: title, optional message and options. */
public final class SurveyConfig {
    /** Which question this is; the stored answers are kept under it and the title. */
    public final SurveyQuestionType type;
    public final String title;
    public final CharSequence message;
    public final List<SurveyOption> options;
    /** Adds a "decline to answer" option after the others. */
    public final boolean showDeclineOption;
    /** Several options can be chosen; the answer is sent with a submit button. */
    public final boolean multiSelect;
    /** The text stored with the answers (SurveyQuestionHandler), and the line added under it. */
    public final String hint;
    public final String subtitle;

    public SurveyConfig(CharSequence title, CharSequence message, List<SurveyOption> options,
            boolean showDeclineOption, boolean multiSelect) {
        this(null, title != null ? title.toString() : null, message, options, showDeclineOption, multiSelect,
                message != null ? message.toString() : null, null);
    }

    public SurveyConfig(SurveyQuestionType type, String title, CharSequence message, List<SurveyOption> options,
            boolean showDeclineOption, boolean multiSelect, String hint, String subtitle) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.options = options;
        this.showDeclineOption = showDeclineOption;
        this.multiSelect = multiSelect;
        this.hint = hint;
        this.subtitle = subtitle;
    }

    /** SurveyQuestionHandler's name for [multiSelect]. */
    public final boolean getMultipleChoice() {
        return this.multiSelect;
    }
}
