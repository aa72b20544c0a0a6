package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

public final class LinkClickListener implements ClickListener {

    public final int index;
    public final AboutSettingsPage host;

    public LinkClickListener(AboutSettingsPage host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        switch (this.index) {
            case 0:
                {
                    SettingsPage page = this.host;
                    Context context = page.context;
                    String string = context.getString(R.string.discord_link);
                    IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(string)), context,
                            event.view);
                    LazyFactory.setPrefFlag(page.preferences, "pref_discord");
                    return;
                }
            default:
                {
                    SettingsPage page = this.host;
                    LinkOpener.openUrl(page.context, "https://help.app.example/article/83-press-kit");
                    LazyFactory.setPrefFlag(page.preferences, "pref_press_kit");
                    return;
                }
        }
    }
}
