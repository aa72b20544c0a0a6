/*
 * Builds one of two usage-breaker prompts, with the mode fixed by which constructor ran. The first
 * constructor sets kind 0. In that mode, invoke fills in the break dialog passed as its argument
 * and returns Unit. The second constructor sets kind 1. In that mode, invoke treats its argument
 * as a Context and returns a SurveyPage asking how much of a recent app session was unwanted. Both
 * modes format the stored duration through the shared ThemeController, and invoke casts source and
 * extra to the types that each mode stores there.
 */
package app.launcher;

import android.content.Context;

import b.TimeRange;
import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SurveyPromptStep implements ActionFunction{
    /**
     * Selects the branch in invoke: 0 gives the break dialog and any other value gives the survey
     * page.
     */
    public final int kind;
    public final ThemeController stats;
    public final long durationMillis;
    /**
     * Holds a UsageBreakerController in kind 0 and an AppUse in kind 1, and invoke casts it to
     * match.
     */
    public final Object source;
    public final String appName;
    /**
     * Holds a LongUtils media countdown, possibly null, in kind 0, and a list of at least five
     * TimeRange values in kind 1.
     */
    public final Object extra;

    public SurveyPromptStep(UsageBreakerController breaker, String appName, LongUtils pendingMedia, ThemeController dateTimeUtils, long remainingTime) {
        this.kind = 0;
        this.source = breaker;
        this.appName = appName;
        this.extra = pendingMedia;
        this.stats = dateTimeUtils;
        this.durationMillis = remainingTime;
    }

    @Override
    public final Object invoke(Object argument) {
        Object extraValue = this.extra;
        Object sourceValue = this.source;
        int defaultMask = 6;
        String text = null;
        long duration = this.durationMillis;
        ThemeController themeController = this.stats;
        switch (this.kind) {
            case 0:
                DialogHost2 dialogHost2 = (DialogHost2) argument;
                // Cancelable is turned off, so the dialog cannot be dismissed without pressing a
                // button.
                dialogHost2.cancelable = false;
                UsageBreakerController breaker = (UsageBreakerController) sourceValue;
                CoroutineDispatchers formatter = breaker.dispatchers;
                long now = System.currentTimeMillis();
                // The breaker's dispatchers object is cast to ClockWidget to format the current
                // wall-clock time for the title.
                String timeStr = ((ClockWidget) formatter).formatMillis(now).toString();
                dialogHost2.setTitle("It's " + timeStr + " - Time for a Break");
                StringBuilder sb = new StringBuilder("You have used leisure apps for ");
                // The stored appName goes into the sentence, so a value of "2h 10m" gives "You
                // have used leisure apps for 2h 10m today."
                CoroutineLauncher.setMessage(dialogHost2, CommonHelpers.appendPair(sb, this.appName, " today."), false, false, defaultMask);
                // When the repository's debugBreaker flag is set, the positive button reads "Go to
                // Home" instead of "Turn screen off".
                CoroutineLauncher.setPositiveButton(dialogHost2, ((UsageStatsRepository) breaker.state).debugBreaker ? "Go to Home" : "Turn screen off", text, false, false, false, null, 62);
                LongUtils pending = (LongUtils) extraValue;
                // When media is pending, the continue option lasts until that media's remaining
                // time runs out rather than for the fixed duration.
                if (pending != null) {
                    FormattedDuration mediaDuration = ThemeController.formatDurationWithDefaults(themeController, pending.remainingMillis, 1, 4);
                    String pendingStr = mediaDuration.text;
                    StringBuilder sb2 = new StringBuilder("Continue until media ends (");
                    CoroutineLauncher.setNegativeButton(dialogHost2, CommonHelpers.appendPair(sb2, pendingStr, ")"), null, defaultMask);
                } else {
                    String prefix = "Continue for ";
                    // Without pending media, the label is "Continue for " followed by the
                    // formatted durationMillis.
                    FormattedDuration mediaDuration2 = ThemeController.formatDurationWithDefaults(themeController, duration, 0, defaultMask);
                    String durationStr = mediaDuration2.text;
                    String continueText = prefix.concat(durationStr);
                    CoroutineLauncher.setNegativeButton(dialogHost2, continueText, null, defaultMask);
                }
                return Unit.INSTANCE;
            // Reached for every kind other than 0, which only the second constructor produces.
            default:
                Context context = (Context) argument;
                FormattedDuration durationStr2 = ThemeController.formatDurationWithDefaults(themeController, duration, 0, defaultMask);
                AppUse appUse = (AppUse) sourceValue;
                IconTarget iconTarget = appUse.itemInfo;
                String durationText = durationStr2.text;
                // Two titles come from the same string resource: one with the real app title and
                // one with "***" in its place.
                String string = context.getString(R.string.wi_survey_unwanted_app_use_recent_session_title, iconTarget.title, durationText);
                String hiddenName = "***";
                String anonymizedTitle = context.getString(R.string.wi_survey_unwanted_app_use_recent_session_title, hiddenName, durationText);
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.UNWANTED_APP_USE;
                // Each of the five options pairs a percentage band with the TimeRange at the same
                // index of extra, so indices 0 to 4 must exist or get throws.
                List list = CollectionSystemUtils.listOf(new SurveyOption[]{new SurveyOption(SurveyResponseType.PERCENTAGE_0_TO_20, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_almost_none), themeController.formatRange((TimeRange) ((ArrayList) extraValue).get(0)), R.drawable.ic_ip_act_sentiment_satisfied), new SurveyOption(SurveyResponseType.PERCENTAGE_20_TO_40, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_bit), themeController.formatRange((TimeRange) ((ArrayList) extraValue).get(1)), R.drawable.ic_ip_act_sentiment_slightly_satisfied), new SurveyOption(SurveyResponseType.PERCENTAGE_40_TO_60, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_moderate), themeController.formatRange((TimeRange) ((ArrayList) extraValue).get(2)), R.drawable.ic_ip_act_sentiment_neutral), new SurveyOption(SurveyResponseType.PERCENTAGE_60_TO_80, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_lot), themeController.formatRange((TimeRange) ((ArrayList) extraValue).get(3)), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied), new SurveyOption(SurveyResponseType.PERCENTAGE_80_TO_100, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_almost_all), themeController.formatRange((TimeRange) ((ArrayList) extraValue).get(4)), R.drawable.ic_ip_act_sentiment_dissatisfied)});
                text = this.appName;
                // text is set to appName only for this return; the kind 0 branch leaves it null
                // when passing it to the positive button.
                return new SurveyPage(surveyQuestionType, text, string, anonymizedTitle, list, 240);
        }
    }

    public SurveyPromptStep(ThemeController stats, long durationMillis, AppUse source, String appName, ArrayList options) {
        this.kind = 1;
        this.stats = stats;
        this.durationMillis = durationMillis;
        this.source = source;
        this.appName = appName;
        this.extra = options;
    }
}
