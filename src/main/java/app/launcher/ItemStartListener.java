package app.launcher;

import android.os.Bundle;
import android.view.View;

/** What starts one of the launcher's own items when it is opened. */
public interface ItemStartListener {
    void onItemStart(LauncherItemInfoView item, View view, LaunchSource source, Bundle options);
}
