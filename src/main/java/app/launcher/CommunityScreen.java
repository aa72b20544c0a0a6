/*
 * Builds the non-collapsible community section of the settings screen. buildScreen creates a child
 * container under the given one and appends link, share-or-invite, rating, translation, credit and
 * press-kit entries in a fixed order. It then builds the container and adds the result to the
 * parent. Brand entries get tinted icons from createIcon. A remote flag decides whether the share
 * slot offers a plain share or an invite whose reward description comes from InviteAcceptor's
 * config.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class CommunityScreen extends BaseScreen {
    public final InviteFlag inviteEnabled;
    public final WidgetMarker shareHelper;
    public final InviteAcceptor rewardsProvider;
    public final PurchaseIssueReporter inviteStrategy;
    public final ScreenController screenSettings;

    public CommunityScreen(Payload2 payload2, InviteFlag inviteFlag, WidgetMarker widgetMarker, ScreenController screenController, InviteAcceptor inviteAcceptor, PurchaseIssueReporter purchaseIssueReporter) {
        super(payload2, "KEY_SCREEN_COMMUNITY");
        this.inviteEnabled = inviteFlag;
        this.shareHelper = widgetMarker;
        this.screenSettings = screenController;
        this.rewardsProvider = inviteAcceptor;
        this.inviteStrategy = purchaseIssueReporter;
    }

    /**
     * Loads drawable resource i through the given context and wraps it in a ScaledDrawable with
     * factor 0.62f. The ColorFill color comes from resource i2, resolved against this screen's own
     * context rather than the one passed in.
     */
    public final ScaledDrawable createIcon(Context appContext3, int i, int i2) {
        return new ScaledDrawable(DrawableLoader2.loadDrawable(appContext3, i), new ColorFill(-1, ColorResolver.resolveColor(this.context, i2)), 0.62f, null, 8);
    }

    @Override
    public final String getPreferenceScreenKey() {
        return "pref_screen_community";
    }

    @Override
    public final PrefScreen buildScreen(SettingsActivity settingsActivity, Container container) {
        Context context = this.context;
        // The child container is keyed by this.key and linked to the parent passed in. The parent
        // receives the built screen only at the end.
        Container container2 = new Container(container, this.key);
        container2.setTitleRes(R.string.pref_category_community);
        container2.setIconRes(R.drawable.ic_ip_act_hand_waving);
        container2.setCollapsible(false);

        final ChildNode childNode = new ChildNode("KEY_DISCORD");
        childNode.setTitleRes(R.string.pref_discord);
        childNode.setSummaryRes(R.string.pref_discord_summary_new);
        childNode.setIcon(createIcon(settingsActivity, R.drawable.ic_ip_app_com_discord, R.color.discord));
        // Listener classes are shared between entries and told apart by their int argument.
        // LinkClickListener takes 0 here and 1 for the press kit. The Twitter, Medium and Telegram
        // listeners take 1 for their own entries and 0 for invite, share and rate.
        childNode.setClickListener(new LinkClickListener(this, 0));
        container2.addChild(childNode);

        final ChildNode childNode2 = new ChildNode("KEY_TWITTER");
        childNode2.setTitleRes(R.string.pref_twitter);
        childNode2.setSummaryRes(R.string.pref_twitter_summary);
        childNode2.setIcon(createIcon(settingsActivity, R.drawable.ic_ip_app_com_twitter_android, R.color.twitter));
        childNode2.setClickListener(new TwitterInviteClickListener(this, 1));
        container2.addChild(childNode2);

        final ChildNode childNode3 = new ChildNode("KEY_MEDIUM");
        childNode3.setTitleRes(R.string.pref_medium);
        childNode3.setSummaryRes(R.string.pref_medium_summary);
        childNode3.setIcon(createIcon(settingsActivity, R.drawable.ic_ip_app_com_medium_reader, R.color.medium));
        childNode3.setClickListener(new MediumShareClickListener(this, 1));
        container2.addChild(childNode3);

        final ChildNode childNode4 = new ChildNode("KEY_TELEGRAM");
        childNode4.setTitleRes(R.string.pref_telegram_group);
        childNode4.setSummaryRes(R.string.pref_telegram_group_summary);
        childNode4.setIcon(createIcon(settingsActivity, R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram));
        childNode4.setClickListener(new TelegramRateClickListener(this, 1));

        container2.addChild(childNode4);
        // The remote flag replaces the invite entry with a plain share entry.
        if (Objects2.valueOrDefault(Delays.getFlag("hide_invite_button"), true)) {
            final ChildNode childNode5 = new ChildNode("KEY_SHARE_APP");
            childNode5.setTitleRes(R.string.pref_share);
            childNode5.setIconRes(R.drawable.ic_ip_act_share);
            childNode5.setClickListener(new MediumShareClickListener(this, 0));
            container2.addChild(childNode5);
        } else {
            final ChildNode childNode5 = new ChildNode("KEY_SHARE_APP");
            childNode5.setTitleRes(R.string.invite_a_friend);
            InviteAcceptor inviteAcceptor = this.rewardsProvider;
            Integer num = inviteAcceptor.config.getInt("invite_reward_trial_days");
            // A missing config value falls back to 50 trial days. For example, if
            // invite_reward_trial_days is unset, formatRewardDuration receives 50.
            int trialDays = num != null ? num.intValue() : 50;
            Context rewardContext = inviteAcceptor.context;
            // The duration text is nested twice. It is formatted into invite_reward_placeholder
            // using the reward context, and that string is then formatted into
            // invite_a_friend_description using the screen context.
            childNode5.setDescription(context.getString(R.string.invite_a_friend_description, rewardContext.getString(R.string.invite_reward_placeholder, ColorResolver.formatRewardDuration(rewardContext, trialDays))));
            childNode5.setIconRes(R.drawable.ic_ip_act_ic_fluent_gift);
            childNode5.setClickListener(new TwitterInviteClickListener(this, 0));
            container2.addChild(childNode5);
        }

        final ChildNode childNode6 = new ChildNode("KEY_RATE");
        childNode6.setTitleText(context.getString(R.string.pref_rate));
        childNode6.setIconRes(R.drawable.ic_ip_act_star);
        childNode6.setClickListener(new TelegramRateClickListener(this, 0));
        container2.addChild(childNode6);

        final ChildNode childNode7 = new ChildNode("KEY_TRANSLATIONS");
        childNode7.setTitleRes(R.string.pref_translations);
        childNode7.setIconRes(R.drawable.ic_ip_act_translate);
        childNode7.setClickListener(new Linker(10, this));
        container2.addChild(childNode7);

        final ChildNode childNode8 = new ChildNode("KEY_CREDITS");
        childNode8.setTitleText(context.getString(R.string.pref_credits));
        childNode8.setIconRes(R.drawable.ic_ip_act_popcorn);
        childNode8.setClickListener(new CreditsListener(8, this));
        container2.addChild(childNode8);

        final ChildNode childNode9 = new ChildNode("KEY_PRESS_KIT");
        childNode9.setTitleText(context.getString(R.string.pref_press_kit));
        childNode9.setIconRes(R.drawable.ic_ip_act_presentation);
        childNode9.setClickListener(new LinkClickListener(this, 1));
        container2.addChild(childNode9);

        // Building after every child is added fixes their order. The built screen is attached to
        // the parent container and also returned to the caller.
        PrefScreen build = container2.build();
        container.addChild(build);
        return build;
    }
}
