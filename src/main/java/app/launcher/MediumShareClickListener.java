/*
 * Opens one of two community settings destinations, picked by kind, and then sets the row's pref
 * flag through the host's tracker. Kind 0 builds a store link from the app's own package name,
 * puts it in a plain-text send intent and opens it in a chooser. Every other kind opens a fixed
 * web page.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;

/** The community settings' share row (kind 0: the app's store link in a share sheet) and Medium row (kind 1). */
public final class MediumShareClickListener implements ClickListener {
    public final CommunityScreen host;
    public final int kind;

    public MediumShareClickListener(CommunityScreen host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        Context context = this.host.context;
        // Only 0 is matched, so any kind other than 0 takes the default branch, not just 1.
        switch (this.kind) {
            case 0: {
                String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_share_message, link));
                // The chooser is titled with the share string, and IntentLauncher gets the clicked
                // view as well as the context.
                IntentLauncher.launch(Intent.createChooser(send, context.getText(R.string.pref_share)), context, event.view);
                // The flag is set after the launch call returns, so a launch that throws leaves
                // the flag unset.
                LazyFactory.setPrefFlag(this.host.tracker, "pref_share");
                return;
            }
            default:
                LinkOpener.openUrl(context, "https://medium.example/launcher");
                LazyFactory.setPrefFlag(this.host.tracker, "pref_medium");
                return;
        }
    }
}
