/*
 * Fills in one of five consent or settings pages when invoke is called with that page's builder,
 * choosing the page by an integer fixed at construction. invoke casts its argument to
 * DialogBuilder for variants 0, 2 and any value outside 0–3, or to LabelSink for variants 1 and 3,
 * then adds titles, headers, items, toggles and buttons. Current state comes from
 * WellbeingMigrationTipHelper: the wellbeing opt-in flag, the analytics preference and the stored
 * app categorization permission. The same helper is also passed into several of the callback
 * objects created here. Each call returns Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Only the two final fields are kept and invoke never changes them, so one instance can fill any
 * number of builders of the matching type.
 */
public final class OnboardingPageBuilder implements Callback8 {
    /**
     * Picks the branch in invoke: 0 the wellbeing initiative dialog, 1 the categorization-disable
     * confirmation, 2 the analytics toggles, 3 the usage-report switch, anything else the
     * categorization notice.
     */
    public final int variant;
    /**
     * Read for current opt-in, analytics and categorization state, and handed to the callback
     * objects built in invoke.
     */
    public final WellbeingMigrationTipHelper helper;

    /**
     * The helper comes first and the variant second.
     */
    public OnboardingPageBuilder(WellbeingMigrationTipHelper wellbeingMigrationTipHelper, int i) {
        this.variant = i;
        this.helper = wellbeingMigrationTipHelper;
    }

    /**
     * The argument's runtime type must match the variant; passing a LabelSink where a
     * DialogBuilder is expected, or the reverse, throws ClassCastException before anything is
     * added.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same value, so callers get nothing beyond the changes made to
        // the builder.
        Unit unit = Unit.INSTANCE;
        WellbeingMigrationTipHelper wellbeingMigrationTipHelper = this.helper;
        // The variant chosen at construction decides which page or dialog is filled in
        switch (this.variant) {
            // Title, icon and flags come first, then the goals and data principles sections, then
            // buttons that depend on the current opt-in.
            case 0:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.digital_wellbeing_initiative));
                dialogBuilder.selection = R.drawable.ic_ip_act_sapling_unthemed;
                dialogBuilder.showCancel = true;
                dialogBuilder.enabled = true;
                dialogBuilder.addLearnMoreMessage(context.getText(R.string.wellbeing_initiative_v2_overall_goal), "https://help.homescreen.example/article/120-digital-wellbeing-initiative");
                DialogItems.addHeader(dialogBuilder, context.getText(R.string.wellbeing_initiative_v2_goals_header));
                // Each item in this dialog gets a fresh Object as its second argument, so no two
                // items share that value.
                Object shareResultsKey = new Object();
                CharSequence text = context.getText(R.string.wellbeing_initiative_v2_goals_share_results_title);
                CharSequence text2 = context.getText(R.string.wellbeing_initiative_v2_goals_share_results_description);
                CharSequence text3 = context.getText(R.string.button_open_help_page);
                ShareResultsItem shareResultsItem = new ShareResultsItem(text2, text3, 1);
                HelpLinkAction helpLinkAction = new HelpLinkAction(dialogBuilder.context);
                shareResultsItem.setAction(helpLinkAction);
                DialogItems.addItem(dialogBuilder, shareResultsKey, text, helpLinkAction.action, dialogBuilder.createHeader(R.drawable.ic_ip_act_file), new SwitchDispatcher(0), false, false, 480);
                DialogItems.addItem(dialogBuilder, new Object(), context.getText(R.string.wellbeing_initiative_v2_goals_build_features_title), context.getText(R.string.wellbeing_initiative_v2_goals_build_features_description), dialogBuilder.createHeader(R.drawable.ic_ip_act_lotus), null, false, false, 432);
                DialogItems.addHeader(dialogBuilder, context.getText(R.string.wellbeing_initiative_v2_data_principles_header));
                DialogItems.addItem(dialogBuilder, new Object(), context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title), DialogItems.wrapText(dialogBuilder, context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_description)), dialogBuilder.createHeader(R.drawable.ic_ip_act_sliders), new SwitchDispatcher(1), false, false, 480);
                DialogItems.addItem(dialogBuilder, new Object(), context.getText(R.string.privacy_principle_no_misuse), context.getText(R.string.privacy_principle_no_misuse_summary), dialogBuilder.createHeader(R.drawable.ic_ip_act_money_off), null, false, false, 432);
                DialogItems.addItem(dialogBuilder, new Object(), context.getText(R.string.privacy_principle_identity_protection), context.getText(R.string.privacy_principle_identity_protection_summary), dialogBuilder.createHeader(R.drawable.ic_ip_act_shield), null, false, false, 432);
                // When opted in, only the request-data button and enable options
                // (WellbeingOptInLambda variant 1) are added, and the early return keeps the join
                // and decline buttons out.
                if (((UsageReportManager) wellbeingMigrationTipHelper.getUsageReportManager()).isWellbeingOptedIn()) {
                    DialogItems.addButton(dialogBuilder, context.getText(R.string.analytics_request_data), new ChoiceAction(wellbeingMigrationTipHelper, null, 1), 2);
                    dialogBuilder.addEnableOptions(true, null, new WellbeingOptInLambda(wellbeingMigrationTipHelper, null, 1));
                    return unit;
                }
                // Reached only when not opted in: count-me-in goes to WellbeingOptInTask,
                // no-thanks to ChoiceAction with 0 rather than the 1 used for request-data.
                DialogItems.addButton(dialogBuilder, context.getText(R.string.button_count_me_in), new WellbeingOptInTask(wellbeingMigrationTipHelper, null), 2);
                DialogItems.addButton(dialogBuilder, context.getText(R.string.button_no_thanks), new ChoiceAction(wellbeingMigrationTipHelper, null, 0), 2);
                return unit;
            // A confirmation sheet whose single label button runs AssistantIconCoroutine with the
            // helper.
            case 1:
                LabelSink labelSink = (LabelSink) obj;
                Context context2 = labelSink.context;
                labelSink.setTitle(context2.getText(R.string.are_you_sure));
                CoroutineLauncher.addMessage(labelSink, context2.getString(R.string.app_categorization_disable_warning), false, false, 6);
                // The tag is assigned just before the button is added, and setTag(null) is called
                // straight after, so it stays set only across that one call.
                labelSink.tag = "APP_CATEGORIZATION";
                CoroutineLauncher.addLabelButton(labelSink, context2.getText(R.string.button_i_understand), null, false, false, false, new AssistantIconCoroutine(wellbeingMigrationTipHelper, null, 0), 30);
                labelSink.setTag(null);
                return unit;
            // Three toggles, each keyed by a preference string and given a SwitchAction with a
            // distinct index 0, 1 or 2; their starting values are read from the helper at build
            // time.
            case 2:
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                Context context3 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context3.getText(R.string.analytics));
                CharSequence text4 = context3.getText(R.string.share_error_and_usage_reports);
                boolean readAnalyticsPreference = ((AnalyticsController) wellbeingMigrationTipHelper.getAnalyticsController()).readAnalyticsPreference();
                DialogItems.addPreferenceToggle(dialogBuilder2, "dralalio.launcher.key.ANALYTICS", text4, null, dialogBuilder2.createHeader(R.drawable.ic_ip_act_tracking), new SwitchAction(wellbeingMigrationTipHelper, 0), readAnalyticsPreference, false, 420);
                boolean isWellbeingOptedIn = ((UsageReportManager) wellbeingMigrationTipHelper.getUsageReportManager()).isWellbeingOptedIn();
                DialogItems.addPreferenceToggle(dialogBuilder2, "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", context3.getText(R.string.digital_wellbeing_initiative), null, dialogBuilder2.createHeader(R.drawable.ic_ip_act_sapling), new SwitchAction(wellbeingMigrationTipHelper, 1), isWellbeingOptedIn, false, 420);
                CharSequence text5 = context3.getText(R.string.app_categorization_title);
                // Read with false as the fallback, so a never-stored key yields false; the default
                // branch reads the same key in the same way.
                boolean categorizationAllowed = wellbeingMigrationTipHelper.getSettings().getPreferences().getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false);
                DialogItems.addPreferenceToggle(dialogBuilder2, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", text5, null, dialogBuilder2.createHeader(R.drawable.ic_ip_act_category), new SwitchAction(wellbeingMigrationTipHelper, 2), categorizationAllowed, false, 420);
                return unit;
            // A single switch row whose starting value is the analytics preference, with
            // SettingsSyncJob variant 0 as its callback and a help link attached to the summary.
            case 3:
                LabelSink labelSink2 = (LabelSink) obj;
                Context context4 = labelSink2.context;
                labelSink2.setTitle(context4.getText(R.string.share_error_and_usage_reports));
                labelSink2.setSummaryLink(context4.getText(R.string.share_error_and_usage_reports_summary), "https://help.homescreen.example/article/109-privacy-policy-summary");
                labelSink2.setSwitch(((AnalyticsController) wellbeingMigrationTipHelper.getAnalyticsController()).readAnalyticsPreference(), null, new SettingsSyncJob(wellbeingMigrationTipHelper, null, 0));
                return unit;
            // Any variant other than 0–3 lands here, including negative ones.
            default:
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                Context context5 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context5.getText(R.string.app_categorization_title));
                dialogBuilder3.enabled = true;
                dialogBuilder3.title = "APP_CATEGORIZATION";
                // Items here take the integers 0–3 as their second argument instead of the fresh
                // Objects used in variant 0.
                DialogItems.addItem(dialogBuilder3, 0, context5.getString(R.string.app_categorization_notice_data), context5.getString(R.string.app_categorization_notice_data_description_2), dialogBuilder3.createHeader(R.drawable.ic_ip_act_globe), null, false, false, 432);
                DialogItems.addItem(dialogBuilder3, 1, context5.getString(R.string.app_categorization_notice_privacy), context5.getString(R.string.app_categorization_notice_privacy_description_2), dialogBuilder3.createHeader(R.drawable.ic_ip_act_shield), null, false, false, 432);
                // The header is the features_using format string filled in with the categorization
                // title.
                DialogItems.addHeader(dialogBuilder3, context5.getString(R.string.features_using, context5.getText(R.string.app_categorization_title)));
                DialogItems.addItem(dialogBuilder3, 2, context5.getString(R.string.icon_assistant), context5.getString(R.string.app_categorization_usage_icon_assistant_description), dialogBuilder3.createHeader(R.drawable.ic_ip_act_pen_tool), null, false, false, 432);
                DialogItems.addItem(dialogBuilder3, 3, context5.getString(R.string.anycons), context5.getString(R.string.app_categorization_usage_anycons_description), dialogBuilder3.createHeader(R.drawable.ic_ip_act_anycon), null, false, false, 432);
                dialogBuilder3.addLearnMoreButton(context5.getText(R.string.button_learn_more), new HelpLinkClickHandler(3, 0, null));
                dialogBuilder3.addDivider();
                // Enable options start from the stored categorization permission (false if unset)
                // and use WellbeingOptInLambda variant 0, unlike variant 1 in the opted-in
                // wellbeing dialog.
                dialogBuilder3.addEnableOptions(wellbeingMigrationTipHelper.getSettings().getPreferences().getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false), null, new WellbeingOptInLambda(wellbeingMigrationTipHelper, null, 0));
                return unit;
        }
    }
}
