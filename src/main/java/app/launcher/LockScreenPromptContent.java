package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * The prompt of the double-tap lock action: the accessibility service it needs is explained, with a
 * button to the settings and, when the action is on, one to turn it off.
 */
public final class LockScreenPromptContent implements ActionFunction {
    public final LockScreenAction action;
    public final boolean enabling;
    public final int mask;

    public LockScreenPromptContent(LockScreenAction action, boolean enabling, int mask) {
        this.action = action;
        this.enabling = enabling;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg) {
        DialogHost2 dialog = (DialogHost2) arg;
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.accessibility_service_disclosure_title));
        DialogItems.addMessage(dialog, context.getText(R.string.accessibility_service_disclosure_text), false, false, 6);
        DialogItems.setPositiveButton(dialog, context.getText(R.string.button_change_settings), null, false, false,
                false, null, 62);
        if (!enabling && action.readLockScreenActionEnabled()) {
            DialogItems.setNegativeButton(dialog, context.getText(R.string.button_disable), null, 6);
        }
        return Unit.INSTANCE;
    }
}
