/*
 * Fills in one of three dialogs, chosen by the kind given at construction. Kind 0 sets up an
 * outdated-version prompt on a DialogHost2. Kind 1 builds a troubleshooting dialog about the
 * launcher not staying the default. Any other kind builds an update-issue dialog. Each branch
 * casts its argument to the builder type it uses, so the caller must pass a matching object or the
 * cast throws. The stored listener goes to the button's lambda or click handler, so presses reach
 * the same FeedSource, and every branch returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class DialogContentBinder implements Callback8 {
    // Selects which dialog content is filled in
    public final int kind;
    public final FeedSource listener;

    public DialogContentBinder(FeedSource feedSource, int i) {
        this.kind = i;
        this.listener = feedSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final DialogHost2 dialogHost2 = (DialogHost2) obj;
                dialogHost2.setTitle(dialogHost2.context.getText(R.string.update_prompt_outdated_title));
                // The description and note are joined with a space here; the default branch joins
                // the same note with a double newline instead.
                CoroutineLauncher.showMessage(dialogHost2, DimenUtils.formatText(dialogHost2.context, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24), false, false, 6);
                CoroutineLauncher.showPositiveButton(dialogHost2, dialogHost2.context.getText(R.string.update_prompt_positive), null, false, false, false, new DebugActionLambda(this.listener, null, 8), 30);
                // Clears any dismiss listener on the host, so dismissing the prompt triggers
                // nothing.
                dialogHost2.setDismissListener(null);
                return Unit.INSTANCE;
            case 1:
                DialogBuilder createDialog = (DialogBuilder) obj;
                createDialog.setTitle(createDialog.context.getText(R.string.troubleshoot_launcher_not_staying_as_default_title));
                DialogItems.addMessage(createDialog, createDialog.context.getText(R.string.troubleshoot_launcher_not_staying_as_default_description), false, false, 14);
                // The two items take positions 0 and 1; only the second one is wired to the
                // listener.
                DialogItems.addItem(createDialog, 0, createDialog.context.getText(R.string.dialog_notifications_broken_info_button), null, createDialog.createHeader(R.drawable.ic_ip_act_wrench), new ObjectFactory(23), false, false, 484);
                DialogItems.addItem(createDialog, 1, createDialog.context.getText(R.string.pref_switch_launcher), null, createDialog.createHeader(R.drawable.ic_ip_act_home), new ClickHandler(this.listener, 4), false, false, 484);
                return Unit.INSTANCE;
            // This covers every kind other than 0 and 1, including negative values.
            default:
                DialogBuilder showDialogContent = (DialogBuilder) obj;
                showDialogContent.setTitle(showDialogContent.context.getText(R.string.update_prompt_issue_title));
                DialogItems.addMessage(showDialogContent, DimenUtils.formatText(showDialogContent.context, R.string.concatenation_double_newline, R.string.update_prompt_issue_description, R.string.update_prompt_outdated_note, null, null, 24), false, false, 14);
                DialogItems.addItem(showDialogContent, 0, showDialogContent.context.getText(R.string.button_learn_more), null, showDialogContent.createHeader(R.drawable.ic_ip_act_launch), new ObjectFactory(24), false, false, 484);
                // The positive update action goes to the listener through the handler with
                // selector 0, while kind 1 uses selector 4.
                DialogItems.addItem(showDialogContent, 1, showDialogContent.context.getText(R.string.update_prompt_positive), null, showDialogContent.createHeader(R.drawable.ic_ip_act_update), new ClickHandler(this.listener, 0), false, false, 484);
                return Unit.INSTANCE;
        }
    }
}
