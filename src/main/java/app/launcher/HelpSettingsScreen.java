/*
 * Help section of the settings. buildScreen assembles a non-collapsible container of clickable
 * entries, then adds the built screen to the parent and returns it. Each entry pairs a key with
 * title, summary and icon resources and with a click action that holds this screen; the actions
 * differ only by their class and integer argument. getPreferenceScreenKey reports the fixed dialog
 * key set in the constructor.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class HelpSettingsScreen extends BaseScreen {

    public final HelpDialogContent dialogs;
    public final String dialogKey;

    public HelpSettingsScreen(Payload2 payload, HelpDialogContent dialogs) {
        // The base screen gets its own key, separate from dialogKey, which is what
        // getPreferenceScreenKey returns.
        super(payload, "KEY_SCREEN_HELP");
        this.dialogs = dialogs;
        this.dialogKey = "help_dialog";
    }

    @Override
    public String getPreferenceScreenKey() {
        return this.dialogKey;
    }

    @Override
    public PrefScreen buildScreen(SettingsActivity activity, Container parent) {
        // The container is created against the parent first and only joins it after build, at the
        // very end.
        Container screen = new Container(parent, EVENT_PROJECTION);
        screen.titleRes = R.string.pref_category_help;
        screen.iconRes = R.drawable.ic_ip_act_help;
        screen.collapsible = false;

        ChildNode howTo = new ChildNode("KEY_HELP_HOW_TO");
        howTo.titleRes = R.string.help_dialog_section_how_to_title;
        howTo.summaryRes = R.string.help_dialog_section_how_to_description;
        howTo.iconRes = R.drawable.ic_ip_cat_books;
        // ClickAction takes this screen and an index; the bug-report entry below reuses the same
        // class with index 1.
        howTo.clickAction = new ClickAction(this, 0);
        screen.add(howTo);

        ChildNode community = new ChildNode("KEY_HELP_COMMUNITY");
        community.titleRes = R.string.help_dialog_section_community_title;
        community.summaryRes = R.string.help_dialog_section_community_description;
        community.iconRes = R.drawable.ic_ip_act_volunteer_activism;
        community.clickAction = new AcknowledgeRequest(17, this);
        screen.add(community);

        ChildNode pro = new ChildNode("KEY_HELP_PRO");
        pro.titleRes = R.string.help_dialog_section_pro_help_title;
        pro.summaryRes = R.string.help_dialog_section_pro_help_description;
        pro.iconRes = R.drawable.ic_ip_act_niagara_pro;
        pro.clickAction = new TaskWrapper(16, this);
        screen.add(pro);

        ChildNode requestFeature = new ChildNode("KEY_HELP_REQUEST_FEATURE");
        requestFeature.titleRes = R.string.help_dialog_section_feature_requests_title;
        requestFeature.summaryRes = R.string.help_dialog_section_feature_requests_description;
        requestFeature.iconRes = R.drawable.ic_ip_act_light_bulb;
        requestFeature.clickAction = new Linker(17, this);
        screen.add(requestFeature);

        ChildNode reportBug = new ChildNode("KEY_HELP_REPORT_BUG");
        reportBug.titleRes = R.string.help_dialog_section_bug_reports_title;
        reportBug.summaryRes = R.string.help_dialog_section_bug_reports_description;
        reportBug.iconRes = R.drawable.ic_ip_act_bug;
        reportBug.clickAction = new ClickAction(this, 1);
        screen.add(reportBug);

        // Entries are added in order, so this category sits after the five direct help entries and
        // before the help-page and mail entries.
        CategoryNode external = new CategoryNode("KEY_HELP_CATEGORY_EXTERNAL");
        external.titleRes = R.string.need_help_with_something_else;
        screen.add(external);

        ChildNode help = new ChildNode("KEY_HELP_EXTERNAL_HELP_PAGE");
        help.titleRes = R.string.help_dialog_open_help_page_title;
        help.summaryRes = R.string.help_dialog_open_help_page_description;
        help.iconRes = R.drawable.ic_ip_act_help;
        help.clickAction = new IndexedAction(13, this);
        screen.add(help);

        ChildNode contact = new ChildNode("KEY_HELP_CONTACT_VIA_MAIL");
        contact.titleRes = R.string.help_dialog_contact_support_title;
        contact.summaryRes = R.string.help_dialog_contact_support_description;
        contact.iconRes = R.drawable.ic_ip_act_mail;
        contact.clickAction = new ProductDetailsRequest(16, this);
        screen.add(contact);

        // build runs only after all children are added; the result is attached to the parent and
        // also returned to the caller.
        PrefScreen rendered = screen.build();
        parent.add(rendered);
        return rendered;
    }
}
