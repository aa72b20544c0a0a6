/*
 * Calls a no-argument callback when a TextView reports an editor action whose id is in the
 * configured array, or, when requireEnter is set, a key-down Enter event; returning true only
 * after the callback marks the action consumed.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EnterKeyListener implements TextView.OnEditorActionListener {
    public final Function0 submitCallback;
    /**
     * Checked first, so a listed id such as 6 triggers the callback even when keyEvent is null.
     */
    public final int[] actionIds;
    public final boolean requireEnter;


    public EnterKeyListener(
            final int[] actionIds,
            final boolean requireEnter,
            final Function0 submitCallback
    ) {
        this.actionIds = actionIds;
        this.requireEnter = requireEnter;
        this.submitCallback = submitCallback;
    }


    @Override
    public boolean onEditorAction(
            final TextView input,
            final int actionId,
            final KeyEvent keyEvent
    ) {
        // Submits on one of the configured IME actions, or on an Enter key press when enabled
        if (ArrayUtils.contains(this.actionIds, actionId) || (
                this.requireEnter &&
                        (keyEvent != null) &&
                        (keyEvent.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
        )) {
            this.submitCallback.invoke();
            return true;
        }

        // Enter key-up events and unlisted actions end here, leaving the TextView's default
        // handling in place.
        return false;
    }
}
