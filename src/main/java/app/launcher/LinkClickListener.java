/*
 * Click handler for links on the community screen: the index chosen at construction picks which
 * link opens, and after the link is opened a preference flag is set through the screen's tracker
 * to record the click.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

public final class LinkClickListener implements ClickListener {

    public final int index;
    public final CommunityScreen host;

    public LinkClickListener(CommunityScreen host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        // Index 0 opens the discord_link string resource as a VIEW intent tied to the clicked
        // view; every other index goes to the press-kit article.
        switch (this.index) {
            case 0:
                {
                    BaseScreen page = this.host;
                    Context context = page.context;
                    String string = context.getString(R.string.discord_link);
                    IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(string)), context,
                            event.view);
                    LazyFactory.setPrefFlag(page.tracker, "pref_discord");
                    return;
                }
            default:
                {
                    BaseScreen page = this.host;
                    LinkOpener.openUrl(page.context, "https://help.app.example/article/83-press-kit");
                    // Each branch sets its own flag key, so the two links are recorded separately.
                    LazyFactory.setPrefFlag(page.tracker, "pref_press_kit");
                    return;
                }
        }
    }
}
