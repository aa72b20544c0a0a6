package app.launcher;

import android.content.Context;

/** The community settings' rate row (kind 0: the app's store listing) and Telegram row (kind 1). */
public final class TelegramRateClickListener implements ClickListener {
    public final CommunityScreen host;
    public final int kind;

    public TelegramRateClickListener(CommunityScreen host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        Context context = this.host.context;
        switch (this.kind) {
            case 0:
                LinkOpener.openUrl(context, "market://details?id=" + context.getPackageName());
                LazyFactory.setPrefFlag(this.host.tracker, "pref_rate");
                return;
            default:
                LinkOpener.openUrl(context, "https://telegram.example/launcher");
                LazyFactory.setPrefFlag(this.host.tracker, "pref_telegram");
                return;
        }
    }
}
