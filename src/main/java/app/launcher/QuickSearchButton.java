/*
 * Shortcut button for the "quickSearch" shortcut type, and the constructor rejects any other type.
 * On a click, it compares the shortcut's plain label with the query in the current screen config.
 * When they match, the inherited click handling runs directly; otherwise a ViewBinder task is
 * launched on the task scope. The static invokeSuperOnClick lets that task reach the inherited
 * handler later.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

public final class QuickSearchButton extends ShortcutAction3 {

    public final ScreenConfig listener;
    public final ShortcutItem config;
    public final TaskScope item;
    public final ActionHost scope;

    public QuickSearchButton(ScreenConfig listener, ShortcutItem config, Context context,
            ActionHost scope, TaskScope item) {
        super(context, config, 1, 1);
        this.listener = listener;
        this.config = config;
        this.item = item;
        this.scope = scope;
        // This check runs after the super constructor, so the parent is already built with the
        // config before a wrong type is rejected.
        if (!Objects2.equals(config.shortcut.type, "quickSearch")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Lets the launched task run the inherited click handling.
    public static final void invokeSuperOnClick(QuickSearchButton button, IconPack itemActionHandler,
            DismissibleViewHolder event, View view) {
        button.superOnClick(itemActionHandler, event, view);
    }

    @Override
    public final void onClick(IconPack itemActionHandler, DismissibleViewHolder event, View view) {
        String plainLabel = config.shortcut.plainLabel;
        String str = listener.query;
        // When the label equals the query, there is nothing to rebind, so the plain inherited
        // click is enough.
        if (Objects2.equals(plainLabel, str)) {
            super.onClick(itemActionHandler, event, view);
        } else {
            // The task gets this button and the click arguments, so it can finish through
            // invokeSuperOnClick.
            CoroutineLauncher.launch(this.item, null, 0, new ViewBinder(itemActionHandler, view, this, event, null), 3);
        }
    }

    private void superOnClick(IconPack itemActionHandler, DismissibleViewHolder event, View view) {
        super.onClick(itemActionHandler, event, view);
    }
}
