package app.launcher;

import android.content.Context;
import android.net.Uri;

/** The video that a tip's video sheet plays. */
public interface ReportHost {
    Uri getVideoUri(Context context);
}
