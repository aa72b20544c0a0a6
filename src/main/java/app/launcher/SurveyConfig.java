package app.launcher;

import java.util.List;

/** A survey question as its options sheet shows it: title, optional message and options. */
public final class SurveyConfig {
    public final CharSequence title;
    public final CharSequence message;
    public final List<SurveyOption> options;
    /** Adds a "decline to answer" option after the others. */
    public final boolean showDeclineOption;
    /** Several options can be chosen; the answer is sent with a submit button. */
    public final boolean multiSelect;

    public SurveyConfig(CharSequence title, CharSequence message, List<SurveyOption> options,
            boolean showDeclineOption, boolean multiSelect) {
        this.title = title;
        this.message = message;
        this.options = options;
        this.showDeclineOption = showDeclineOption;
        this.multiSelect = multiSelect;
    }
}
