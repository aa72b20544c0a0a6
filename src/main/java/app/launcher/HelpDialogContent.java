package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import org.koin.java.KoinJavaComponent;

/** The help screen's dialogs: suggestion tiles that open help articles, community links and the support mail. */
public final class HelpDialogContent implements ModuleAr {
    // Shows the section sheets: callers hand it the section builders (UsageRepository.startUsageFlow).
    public final Object context = KoinJavaComponent.get(UsageRepository.class);
    public final Analytics adapterSource;
    public final PurchaseIssueReporter mailer;

    /** errorSink: the action error sink that the container hands in (ServiceFactory2 kind 9); the sections report nothing to it. */
    public HelpDialogContent(Object errorSink, Analytics adapterSource, PurchaseIssueReporter mailer) {
        this.adapterSource = adapterSource;
        this.mailer = mailer;
    }

    /** A tile that logs event (when given) and opens url. */
    public final void addSuggestion(DialogBuilder builder, CharSequence title, CharSequence description, int iconRes,
            String url, String event) {
        SheetItems.addItem(builder, url, title, description, builder.createIcon(iconRes),
                new SuggestionClick(builder.context, this.adapterSource, url, event), false, false, 0);
    }

    /** addSuggestion with defaults: mask bit 2 leaves out the description, bit 16 the event. */
    public static void addLinkSuggestion(HelpDialogContent content, DialogBuilder builder, CharSequence title,
            CharSequence description, int iconRes, String url, String event, int mask) {
        if ((mask & 2) != 0) {
            description = null;
        }
        if ((mask & 16) != 0) {
            event = null;
        }
        content.addSuggestion(builder, title, description, iconRes, url, event);
    }

    /** The community channels; compact lays the tiles out without their summaries' space. */
    public final void addCommunityOptions(DialogBuilder builder, boolean compact) {
        Context context = builder.context;
        SheetItems.addItem(builder, "KEY_DISCORD", context.getText(R.string.pref_discord),
                context.getText(R.string.pref_discord_summary_new), builder.createIcon(R.drawable.ic_ip_app_com_discord),
                new SuggestionClick(context, this.adapterSource, context.getString(R.string.discord_link), null),
                false, compact, 0);
    }

    /** Click of a suggestion tile. */
    public static final class SuggestionClick implements Callback8 {
        public final Context context;
        public final Analytics analytics;
        public final String url;
        public final String event;

        public SuggestionClick(Context context, Analytics analytics, String url, String event) {
            this.context = context;
            this.analytics = analytics;
            this.url = url;
            this.event = event;
        }

        @Override
        public Object invoke(Object item) {
            if (this.event != null) {
                LazyFactory.logSection(this.analytics, this.event);
            }
            LinkOpener.openUrl(this.context, this.url);
            return kotlin.Unit.INSTANCE;
        }
    }
}
