package app.launcher;

import android.content.Context;
import android.net.Uri;

/**
 * What the container hands out under this name: its users store it and call nothing on it. A tip's video
 * sheet makes one from the video's address ({@link #from}): the video the sheet plays.
 */
public final class ItemStyle implements ReportHost {
    public final Uri videoUri;

    public ItemStyle() {
        this(null);
    }

    public ItemStyle(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public static ItemStyle from(String uri) {
        return new ItemStyle(Uri.parse(uri));
    }

    @Override
    public Uri getVideoUri(Context context) {
        return videoUri;
    }
}
