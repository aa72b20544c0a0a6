package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web link (help articles, press kit) in the browser. */
public final class LinkOpener {

    public static void openUrl(Context context, String url) {
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, null);
    }
}
