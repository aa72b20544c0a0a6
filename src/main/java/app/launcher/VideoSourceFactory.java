package app.launcher;

import android.net.Uri;

/** The address of a preview video (a DASH manifest) for the dialogs' video item, as addPreview takes it. */
public final class VideoSourceFactory {

    private VideoSourceFactory() {
    }

    public static Uri fromUrl(String url) {
        return Uri.parse(url);
    }
}
