/*
 * Handles editor actions from a reply text field and sends the owner's current reply text when the
 * keyboard's send action fires.
 */
package app.launcher;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import launcher.DragDismissListener;

/** The reply field's send key sends the reply. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final DragDismissListener owner;

    public EditorActionListener(DragDismissListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for any other action leaves the TextView to its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        owner.sendReply(owner.replyEditText.getText());
        return true;
    }
}
