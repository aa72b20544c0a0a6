/*
 * Answers every shortcut selection at once with an empty result and ignores triggers.
 */
package app.launcher;

import dralalio.launcher.ui.HomeActivity;

public final class HomeActivityCallback implements ActivityListener {
  @Override public final void dispatchSelection(
          HomeActivity activity,
          ShortcutRequest shortcut,
          ShortcutConsumer callback) { callback.accept(new ShortcutResult(EmptyShortcutList.EVENT)); }

  @Override public final void ignoreTrigger(ShortcutConsumer callback) {}
}
