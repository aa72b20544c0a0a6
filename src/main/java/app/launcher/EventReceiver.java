package app.launcher;

import android.os.Bundle;

/** Takes an analytics event (its name and parameters) from the crash reporter's breadcrumb hook. */
public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
