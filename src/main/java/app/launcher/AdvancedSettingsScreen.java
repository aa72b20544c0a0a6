/*
 * Defines the advanced settings screen. The constructor keeps the injected collaborators and
 * creates the licenses entry, which getItems exposes as a one-element list. buildScreen creates a
 * container under the given parent that cannot collapse, fills it with fixed entries for app info,
 * backup, changelog, launcher switching, restart and the legal pages, lets the licenses entry add
 * its own part, then builds the screen and attaches it to the parent. Entries are added in the
 * order of the addChild calls, and the uninstall entry is added only when a feature flag is set.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

public final class AdvancedSettingsScreen extends BaseScreen {
   public final WidgetMarker settings;
   public final SettingsProvider settingsProvider;
   public final WellbeingMigrationTipHelper stateHolder;
   public final LauncherModule launcherItems;
   public final LicensesPreference licensesItem;
   /**
    * Single-element list holding licensesItem, returned unchanged by getItems on every call.
    */
   public final List items;
   public final UsageAccessToggle toggle;

   public AdvancedSettingsScreen(Payload2 context, WidgetMarker settings,
         SettingsProvider settingsProvider,
         WellbeingMigrationTipHelper stateHolder,
         LauncherModule launcherItems) {
      super(context, "KEY_SCREEN_ADVANCED");
      this.settings = settings;
      this.settingsProvider = settingsProvider;
      this.stateHolder = stateHolder;
      this.launcherItems = launcherItems;
      this.licensesItem = new LicensesPreference(context, "KEY_LICENSES");
      this.items = Collections.singletonList(this.licensesItem);
      this.toggle = new UsageAccessToggle(context.context);
   }

   @Override
   public String getPreferenceScreenKey() {
      return "pref_screen_advanced";
   }

   @Override
   public List getItems() {
      return this.items;
   }

   @Override
   public PrefScreen buildScreen(final SettingsActivity openScreen,
         Container preferenceContext) {
      Container preferenceScreen = new Container(preferenceContext, key);
      preferenceScreen.titleRes = R.string.pref_advanced;
      preferenceScreen.iconRes = R.drawable.ic_ip_act_dots_three;
      preferenceScreen.collapsible = false;
      preferenceScreen.visible = true;
      ChildNode aboutItem = new ChildNode("KEY_APP_INFO");
      aboutItem.titleRes = R.string.app_options_info;
      aboutItem.iconRes = R.drawable.ic_ip_act_info;
      Object[] summaryArgs = new Object[]{"1.13.3"};
      // The summary is formatted from a string resource, with the hard-coded version text as its
      // only argument.
      aboutItem.summary = context.getString(
            R.string.pref_app_info_summary, summaryArgs);
      // ActionClickListener is shared with the set-launcher entry below, told apart only by the
      // integer 1 here and 0 there; ActionDispatcher2 and ScreenClickAction are reused in the same
      // way.
      aboutItem.clickAction = new ActionClickListener(this, 1);
      preferenceScreen.addChild(aboutItem);
      ChildNode backupItem = new ChildNode("KEY_BACKUP");
      // The title joins the backup-and-restore string and the beta note through the concatenation
      // resource, so it is set as built text rather than as a resource ID.
      backupItem.title =
            AttributeResolver.formatSummary(context, R.string.concatenation_space,
                  R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24);
      backupItem.iconRes = R.drawable.ic_ip_act_floppy_disk;
      backupItem.clickAction = new ActionDispatcher2(this, 1);
      preferenceScreen.addChild(backupItem);
      ChildNode changeLogItem = new ChildNode("KEY_CHANGELOG");
      changeLogItem.titleRes = R.string.pref_changelog;
      changeLogItem.iconRes = R.drawable.ic_ip_act_file;
      changeLogItem.clickAction = new ScreenClickAction(this, 1);
      preferenceScreen.addChild(changeLogItem);
      ChildNode launcherItem = new ChildNode("KEY_SET_LAUNCHER");
      launcherItem.titleRes = R.string.pref_switch_launcher;
      launcherItem.iconRes = R.drawable.ic_ip_act_home;
      launcherItem.clickAction = new ActionClickListener(this, 0);
      preferenceScreen.addChild(launcherItem);
      // The uninstall entry is added only when the flag's value compares equal to Boolean.TRUE;
      // otherwise it is skipped and the following entries keep their order.
      if (Objects2.areEqual(FeatureFlags.getValue("show_uninstall_launcher_button"), Boolean.TRUE)) {
         ChildNode uninstallLauncherItem = new ChildNode("KEY_UNINSTALL_LAUNCHER");
         uninstallLauncherItem.titleRes = R.string.uninstall_launcher;
         uninstallLauncherItem.iconRes = R.drawable.ic_ip_act_delete;
         uninstallLauncherItem.clickAction = new ActionDispatcher2(this, 0);
         preferenceScreen.addChild(uninstallLauncherItem);
      }

      ChildNode restartLauncherItem = new ChildNode("KEY_RESTART_LAUNCHER");
      restartLauncherItem.titleRes = R.string.pref_restart_launcher;
      restartLauncherItem.iconRes = R.drawable.ic_ip_act_replay;
      restartLauncherItem.summaryRes = R.string.pref_restart_launcher_summary;
      restartLauncherItem.clickAction = new ScreenClickAction(this, 0);
      preferenceScreen.addChild(restartLauncherItem);
      ChildNode privacyPolicyItem = new ChildNode("KEY_PRIVACY_POLICY");
      privacyPolicyItem.titleRes = R.string.terms_privacy_policy;
      privacyPolicyItem.clickAction = new AcknowledgeRequest(3, this);
      preferenceScreen.addChild(privacyPolicyItem);
      ChildNode tosItem = new ChildNode("KEY_TOS");
      tosItem.titleRes = R.string.terms_terms_of_service;
      tosItem.clickAction = new TaskWrapper(2, this);
      preferenceScreen.addChild(tosItem);
      ChildNode analyticsItem = new ChildNode("KEY_ANALYTICS");
      analyticsItem.titleRes = R.string.analytics;
      analyticsItem.clickAction = new Linker(3, this);
      preferenceScreen.addChild(analyticsItem);
      // Called with the unfinished container before build(), so any entries the licenses item adds
      // become part of the built screen.
      this.licensesItem.buildScreen(openScreen, preferenceScreen);
      PrefScreen preference = preferenceScreen.build();
      // The built screen is both attached to the caller's container and returned.
      preferenceContext.addChild(preference);
      return preference;
   }
}
