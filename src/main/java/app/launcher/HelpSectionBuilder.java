/*
 * Fills a dialog builder with the rows of one help section, picked by a fixed integer, by setting
 * its title, icon and flags and then appending text, suggestion entries, buttons and actions to
 * it. Each instance pairs a HelpDialogContent, which supplies the suggestion helpers, the
 * community options and the adapter source used for logging, with the section number. invoke
 * receives the DialogBuilder, configures it first and then adds rows one after another. The
 * default branch and sections 0, 1 and 3 log a section key before building, while sections 2 and 4
 * neither log nor set enabled or cancelable, and every branch ends by returning Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;

import kotlin.Unit;
import dralalio.launcher.R;

/**
 * Both fields are final, so a given instance always builds the same section, and it appends that
 * section's rows to whichever builder each call receives.
 */
public final class HelpSectionBuilder implements Callback8 {
    /**
     * Section selector read by invoke: 0 builds the how-to section, 1 pro help, 2 community, 3 bug
     * reports and 4 contact support; any other value, such as 5 or -1, falls to the default branch
     * and builds feature requests.
     */
    public final int index;
    /**
     * Source of the suggestion helpers, the community options and the adapter source passed to
     * logging, and the target handed to every SectionLinkAction created here.
     */
    public final HelpDialogContent content;

    /**
     * Parameters come as content first and index second, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public HelpSectionBuilder(HelpDialogContent content, int index) {
        this.index = index;
        this.content = content;
    }

    /**
     * obj must be a DialogBuilder: any other type fails the cast with ClassCastException, and null
     * passes the cast but throws NullPointerException at the first field access or method call on
     * the builder.
     */
    @Override
    public final Object invoke(Object obj) {
        // index picks the help section; trailing int arguments are masks of defaulted parameters
        switch (this.index) {
            // Although listed first, default runs only when no case label matches, so it catches
            // every index outside 0 to 4; every branch ends in a return, so there is no
            // fall-through and the label order does not matter.
            default:
                HelpDialogContent it = this.content;
                DialogBuilder builder = (DialogBuilder) obj;

                // The section key is logged against the adapter source before any row is built, so
                // the event is recorded even if building a later row throws.
                LazyFactory.logSection(it.adapterSource, "help_dialog_request_feature");
                // Each logged branch sets enabled to true and cancelable to false; the two
                // unlogged branches leave both fields as the builder already had them.
                builder.enabled = true;
                builder.cancelable = false;
                // Context.getText resolves the resource into a CharSequence that keeps any styling
                // and follows the current locale; every label in this file is read this way
                // through the builder's own Context.
                builder.setTitle(builder.context.getText(R.string.help_dialog_section_feature_requests_title));
                // selection takes a drawable resource id, chosen per section to go with the title.
                builder.selection = R.drawable.ic_ip_act_light_bulb;
                // showCancel is set to true in every branch, including the two that skip logging.
                builder.showCancel = true;

                // Header text comes before the suggestions it introduces; both booleans are false
                // here, whereas the closing texts in sections 0, 1 and 4 pass true as the first
                // one and 12 instead of 14.
                DialogItems.addText(builder, builder.context.getText(R.string.commonly_requested), false, false, 14);
                // addSuggestion takes the builder, a title, a description, an icon, a link and an
                // event name; all five entries in this section share one event name and differ in
                // their other arguments.
                it.addSuggestion(
                        builder,
                        builder.context.getText(R.string.help_dialog_feature_request_work_profiles_title),
                        builder.context.getText(R.string.help_dialog_feature_request_work_profiles_description),
                        R.drawable.ic_ip_act_briefcase,
                        "https://help.homescreen.example/article/165-work-profile",
                        "help_dialog_request_feature_suggestion"
                );
                it.addSuggestion(
                        builder,
                        builder.context.getText(R.string.help_dialog_feature_request_backups_title),
                        builder.context.getText(R.string.help_dialog_feature_request_backups_description),
                        R.drawable.ic_ip_cat_cloud_storage,
                        "https://help.homescreen.example/article/37-backup-settings",
                        "help_dialog_request_feature_suggestion"
                );
                it.addSuggestion(
                        builder,
                        builder.context.getText(R.string.help_dialog_feature_request_widgets_title),
                        builder.context.getText(R.string.help_dialog_feature_request_widgets_description),
                        R.drawable.ic_ip_act_widget,
                        "https://help.homescreen.example/article/160-widgets",
                        "help_dialog_request_feature_suggestion"
                );
                it.addSuggestion(
                        builder,
                        builder.context.getText(R.string.help_dialog_feature_request_folder_improvements_title),
                        builder.context.getText(R.string.help_dialog_feature_request_folder_improvements_description),
                        R.drawable.ic_ip_act_folder_create,
                        "https://help.homescreen.example/article/161-pop-ups-folders",
                        "help_dialog_request_feature_suggestion"
                );
                it.addSuggestion(
                        builder,
                        builder.context.getText(R.string.help_dialog_feature_request_visual_customizations_title),
                        builder.context.getText(R.string.help_dialog_feature_request_visual_customizations_description),
                        R.drawable.ic_ip_cat_theme,
                        "https://help.homescreen.example/article/77-missing-customization-features",
                        "help_dialog_request_feature_suggestion"
                );
                // The list button runs a SectionLinkAction with index 0 and a null second
                // argument; across this file each SectionLinkAction gets a distinct index from 0
                // to 6, the only argument that differs between them.
                DialogItems.addButton(
                        builder,
                        builder.context.getText(R.string.button_all_feature_requests),
                        new SectionLinkAction(it, null, 0),
                        2
                );
                // The positive button takes a label, a second line of text and its own action,
                // index 1, which keeps it apart from the list button above.
                builder.addPositiveButton(
                        builder.context.getText(R.string.button_request_feature),
                        builder.context.getText(R.string.requires_a_github_account),
                        new SectionLinkAction(it, null, 1)
                );

                // Unit.INSTANCE is the only value any branch returns; no branch returns null.
                return Unit.INSTANCE;
            // Bug-report section: the same setup order as the default branch, with a first group
            // linking to the platform issue tracker and then a group of commonly reported
            // problems.
            case 3:
                HelpDialogContent it0 = this.content;
                DialogBuilder builder0 = (DialogBuilder) obj;

                LazyFactory.logSection(it0.adapterSource, "help_dialog_report_bug");
                builder0.enabled = true;
                builder0.cancelable = false;
                builder0.setTitle(builder0.context.getText(R.string.help_dialog_section_bug_reports_title));
                builder0.selection = R.drawable.ic_ip_act_bug;
                builder0.showCancel = true;

                DialogItems.addText(builder0, builder0.context.getText(R.string.help_android_issues_header), false, false, 14);
                // The static addLinkSuggestion takes the content explicitly and ends with an int;
                // this call passes null for the event name and 16 as that int, while the later
                // calls pass an event name and 2.
                HelpDialogContent.addLinkSuggestion(
                        it0,
                        builder0,
                        builder0.context.getText(R.string.help_android_issues_upvote_issues_title),
                        builder0.context.getText(R.string.help_android_issues_upvote_issues_description),
                        R.drawable.ic_ip_app_com_google_android_apps_betterbug,
                        "https://help.homescreen.example/article/174-bug-reports-on-androids-issue-tracker",
                        null,
                        16
                );
                DialogItems.addText(builder0, builder0.context.getText(R.string.commonly_reported), false, false, 14);
                // The description is null here, so the entry carries only a title, an icon, a link
                // and the event name.
                HelpDialogContent.addLinkSuggestion(
                        it0,
                        builder0,
                        builder0.context.getText(R.string.help_dialog_bug_reports_widgets_disappear_title),
                        null,
                        R.drawable.ic_ip_act_widget,
                        "https://help.homescreen.example/article/163-commonly-reported-bugs#-Disappearing-widgets-B7rfw",
                        "help_dialog_report_bug_suggestion",
                        2
                );
                // The remaining bug entries use addSuggestion with a description and share the
                // same event name as the entry above.
                it0.addSuggestion(
                        builder0,
                        builder0.context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title),
                        builder0.context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description),
                        R.drawable.ic_ip_act_snowflake,
                        "https://help.homescreen.example/article/163-commonly-reported-bugs#-App-freezingunresponsive--Tap-in-favorites-opens-app-above-iMekv",
                        "help_dialog_report_bug_suggestion"
                );
                it0.addSuggestion(
                        builder0,
                        builder0.context.getText(R.string.help_dialog_bug_reports_last_app_see_through_title),
                        builder0.context.getText(R.string.help_dialog_bug_reports_last_app_see_through_description),
                        R.drawable.ic_ip_act_arrow_back,
                        "https://help.homescreen.example/article/163-commonly-reported-bugs#-Most-recent-app-is-transparent-in-recent-apps-screenoverview-lXjnN",
                        "help_dialog_report_bug_suggestion"
                );
                it0.addSuggestion(
                        builder0,
                        builder0.context.getText(R.string.help_dialog_bug_reports_navigation_issues_title),
                        builder0.context.getText(R.string.help_dialog_bug_reports_navigation_issues_description),
                        R.drawable.ic_ip_act_gesture_swipe_up,
                        "https://help.homescreen.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK",
                        "help_dialog_report_bug_suggestion"
                );
                // The list button uses action index 4 and the positive button below uses 5,
                // matching the list-then-positive pattern of the default branch.
                DialogItems.addButton(
                        builder0,
                        builder0.context.getText(R.string.button_all_reported_bugs),
                        new SectionLinkAction(it0, null, 4),
                        2
                );
                builder0.addPositiveButton(
                        builder0.context.getText(R.string.button_report_bug),
                        builder0.context.getText(R.string.requires_a_github_account),
                        new SectionLinkAction(it0, null, 5)
                );

                return Unit.INSTANCE;
            // How-to section: logged, then four entries with no header text, followed by a
            // divider, a closing text and a help-page button.
            case 0:
                HelpDialogContent it1 = this.content;
                DialogBuilder builder1 = (DialogBuilder) obj;

                LazyFactory.logSection(it1.adapterSource, "help_dialog_how_to");
                builder1.enabled = true;
                builder1.cancelable = false;
                builder1.setTitle(builder1.context.getText(R.string.help_dialog_section_how_to_title));
                builder1.selection = R.drawable.ic_ip_cat_books;
                builder1.showCancel = true;

                // Three of the four how-to entries pass a null description through
                // addLinkSuggestion; only the third goes through addSuggestion with a description.
                HelpDialogContent.addLinkSuggestion(
                        it1,
                        builder1,
                        builder1.context.getText(R.string.help_dialog_how_to_move_clock_title),
                        null,
                        R.drawable.ic_ip_act_clock,
                        "https://help.homescreen.example/article/156-move-clock",
                        "help_dialog_how_to_suggestion",
                        2
                );
                HelpDialogContent.addLinkSuggestion(
                        it1,
                        builder1,
                        builder1.context.getText(R.string.help_dialog_how_to_customize_clock_title),
                        null,
                        R.drawable.ic_ip_act_clock,
                        "https://help.homescreen.example/article/23-custom-clock",
                        "help_dialog_how_to_suggestion",
                        2
                );
                it1.addSuggestion(
                        builder1,
                        builder1.context.getText(R.string.help_dialog_how_to_localize_alphabet_title),
                        builder1.context.getText(R.string.help_dialog_how_to_localize_alphabet_description),
                        R.drawable.ic_ip_act_translate,
                        "https://help.homescreen.example/article/155-alphabet-localization",
                        "help_dialog_how_to_suggestion"
                );
                HelpDialogContent.addLinkSuggestion(
                        it1,
                        builder1,
                        builder1.context.getText(R.string.help_dialog_how_to_uninstall_launcher_title),
                        null,
                        R.drawable.ic_ip_act_delete,
                        "https://help.homescreen.example/article/66-uninstall-app",
                        "help_dialog_how_to_suggestion",
                        2
                );
                // The divider separates the suggestions from the closing prompt; sections 1 and 4
                // end with the same divider, text and button sequence.
                builder1.addDivider();
                DialogItems.addText(builder1, builder1.context.getText(R.string.not_what_you_are_looking_for), true, false, 12);
                // This help-page button uses action index 2, while the same button in section 1
                // uses 3.
                DialogItems.addButton(
                        builder1,
                        builder1.context.getText(R.string.button_open_help_page),
                        new SectionLinkAction(it1, null, 2),
                        2
                );

                return Unit.INSTANCE;
            // Pro section builds two groups, each opened by its own addText header and tagged with
            // its own event name, one for common issues and one for information.
            case 1:
                HelpDialogContent it2 = this.content;
                DialogBuilder builder2 = (DialogBuilder) obj;

                LazyFactory.logSection(it2.adapterSource, "help_dialog_pro");
                builder2.enabled = true;
                builder2.cancelable = false;
                builder2.setTitle(builder2.context.getText(R.string.help_dialog_section_pro_help_title));
                builder2.selection = R.drawable.ic_ip_act_niagara_pro;
                builder2.showCancel = true;

                DialogItems.addText(builder2, builder2.context.getText(R.string.common_issues), false, false, 14);
                it2.addSuggestion(
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_issues_lost_access_title),
                        builder2.context.getText(R.string.help_dialog_pro_issues_lost_access_description),
                        R.drawable.ic_ip_act_clear,
                        "https://help.homescreen.example/article/29-lost-access-to-pro",
                        "help_dialog_pro_common_issues_suggestion"
                );
                // Entries without a description go through addLinkSuggestion with a null
                // description; those with one go through addSuggestion, and both kinds share the
                // group's event name.
                HelpDialogContent.addLinkSuggestion(
                        it2,
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title),
                        null,
                        R.drawable.ic_ip_act_update,
                        "https://help.homescreen.example/article/10-purchase-help#I-want-to-upgrade-from-a-Pro-subscription-to-Pro-Lifet-Y4Y1N",
                        "help_dialog_pro_common_issues_suggestion",
                        2
                );
                HelpDialogContent.addLinkSuggestion(
                        it2,
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_issues_refund_policy_title),
                        null,
                        R.drawable.ic_ip_cat_trading,
                        "https://help.homescreen.example/article/10-purchase-help#I-would-like-to-have-a-refund-for-Pro-yM8Zd",
                        "help_dialog_pro_common_issues_suggestion",
                        2
                );
                HelpDialogContent.addLinkSuggestion(
                        it2,
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_issues_manage_subscription_title),
                        null,
                        R.drawable.ic_ip_act_credit_card,
                        "https://help.homescreen.example/article/10-purchase-help#Manage-active-subscription-Zm58v",
                        "help_dialog_pro_common_issues_suggestion",
                        2
                );
                // The second header starts the information group; the entries after it switch to
                // the information event name.
                DialogItems.addText(builder2, builder2.context.getText(R.string.information), false, false, 14);
                it2.addSuggestion(
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_information_all_features_title),
                        builder2.context.getText(R.string.help_dialog_pro_information_all_features_description),
                        R.drawable.ic_ip_act_niagara_pro,
                        "https://help.homescreen.example/article/40-pro-features",
                        "help_dialog_pro_information_suggestion"
                );
                it2.addSuggestion(
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_information_switch_device_title),
                        builder2.context.getText(R.string.help_dialog_pro_information_switch_device_description),
                        R.drawable.ic_ip_act_arrow_swap,
                        "https://help.homescreen.example/article/138-restore-purchase",
                        "help_dialog_pro_information_suggestion"
                );
                HelpDialogContent.addLinkSuggestion(
                        it2,
                        builder2,
                        builder2.context.getText(R.string.help_dialog_pro_information_price_title),
                        null,
                        R.drawable.ic_ip_cat_banking,
                        "https://help.homescreen.example/article/104-price-of-pro",
                        "help_dialog_pro_information_suggestion",
                        2
                );
                // Same closing tail as section 0, so a user who finds nothing in either group
                // still reaches the general help page.
                builder2.addDivider();
                DialogItems.addText(builder2, builder2.context.getText(R.string.not_what_you_are_looking_for), true, false, 12);
                DialogItems.addButton(
                        builder2,
                        builder2.context.getText(R.string.button_open_help_page),
                        new SectionLinkAction(it2, null, 3),
                        2
                );

                return Unit.INSTANCE;
            // Contact-support section logs nothing and sets no enabled or cancelable value; it
            // reads this.content directly instead of a local alias.
            case 4:
                DialogBuilder builder3 = (DialogBuilder) obj;

                builder3.setTitle(builder3.context.getText(R.string.help_dialog_contact_support_title));
                builder3.selection = R.drawable.ic_ip_act_mail;
                builder3.showCancel = true;

                // The header and description above the community options come before the divider,
                // and the direct-contact text and email button come after it.
                DialogItems.addHeader(builder3, builder3.context.getText(R.string.help_dialog_contact_support_dialog_asked_community_header));
                DialogItems.addText(builder3, builder3.context.getText(R.string.help_dialog_contact_support_dialog_asked_community_description), false, false, 14);
                // addCommunityOptions gets false here and true in section 2; the same helper fills
                // both dialogs.
                this.content.addCommunityOptions(builder3, false);
                builder3.addDivider();
                DialogItems.addText(builder3, builder3.context.getText(R.string.help_dialog_contact_support_dialog_direct_description), true, false, 12);
                // The email button uses action index 6, the highest index in this file.
                DialogItems.addButton(
                        builder3,
                        builder3.context.getText(R.string.help_dialog_contact_support_dialog_send_email_action),
                        new SectionLinkAction(this.content, null, 6),
                        2
                );

                return Unit.INSTANCE;
            // Community section is the shortest: a title, an icon, a description and the community
            // options, with no divider, closing text or button.
            case 2:
                DialogBuilder builder4 = (DialogBuilder) obj;

                builder4.setTitle(builder4.context.getText(R.string.help_dialog_section_community_title));
                builder4.selection = R.drawable.ic_ip_act_volunteer_activism;
                builder4.showCancel = true;

                DialogItems.addText(builder4, builder4.context.getText(R.string.help_dialog_section_community_dialog_description), false, false, 14);
                this.content.addCommunityOptions(builder4, true);

                return Unit.INSTANCE;
        }
    }
}
