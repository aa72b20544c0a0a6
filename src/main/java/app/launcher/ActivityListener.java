package app.launcher;

import dralalio.launcher.ui.HomeActivity;

/** Answers a shortcut request of the home screen through the consumer it is handed. */
public interface ActivityListener {
    void dispatchSelection(HomeActivity activity, ShortcutRequest shortcut, ShortcutConsumer callback);

    void ignoreTrigger(ShortcutConsumer callback);
}
