/*
 * Builds one of two prompt dialogs on the DialogHost2 passed to invoke, chosen by the int stored
 * in icon at construction. With 0 it shows an add-email prompt with a mail icon, a title, a
 * message joining the text and its disclaimer, an add-email button and a dismiss handler. With any
 * other value it shows a forced sign-out error with a confirm button and a cancel button. Each
 * button or dismiss handler is a lambda that wraps the same PurchaseRepository and is told apart
 * by its own index.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;

public final class AccountActionFunction implements Callback8 {
    public final int icon;
    public final PurchaseRepository callback;

    public AccountActionFunction(PurchaseRepository purchaseRepository, int interactionSource) {
        this.icon = interactionSource;
        this.callback = purchaseRepository;

    }

    @Override
    public final Object invoke(Object dialog) {
        // Only 0 selects the add-email prompt; every other value falls through to the sign-out
        // dialog.
        switch (icon) {
            case 0 -> {
                // The argument must be a DialogHost2, or the cast throws ClassCastException.
                final DialogHost2 $this$showPrompt = (DialogHost2) dialog;
                DialogHostExtensions.setIcon($this$showPrompt, R.drawable.ic_ip_act_mail, true, 2);

                var context = $this$showPrompt.context;
                $this$showPrompt.setTitle(context.getText(R.string.account_add_email_dialog_title));

                // Joins the dialog text and its disclaimer through the double-newline
                // concatenation string.
                var message = AttributeResolver.buildMessage(context, R.string.concatenation_double_newline,
                        R.string.account_add_email_dialog_text, R.string.account_add_email_dialog_text_disclaimer,
                        null, null, 24);

                DialogHostExtensions.setMessage($this$showPrompt, message, false, false, 6);
                DialogHostExtensions.addButton($this$showPrompt, context.getText(R.string.account_add_email), null, false, false, false, new AccountActionLambda(callback, null, 0), 30);

                // The dismiss handler uses index 1, apart from the button's index 0, so dismissing
                // and confirming reach different actions.
                $this$showPrompt.setOnDismiss(new AccountActionLambda(callback, null, 1));
            }

            default -> {
                final DialogHost2 $this$showPrompt = (DialogHost2) dialog;
                var context = $this$showPrompt.context;
                // Helpers.applyText receives the host together with the title and message ids, and
                // its return value becomes the message.
                var message = Helpers.applyText(context, R.string.account_force_sign_out_error_title,
                        $this$showPrompt, R.string.account_force_sign_out_error_message);

                DialogHostExtensions.setMessage($this$showPrompt, message, false, false, 6);
                DialogHostExtensions.addButton($this$showPrompt, context.getText(R.string.account_force_sign_out_button), null, false, false, false, new PollingLambda(callback, null, 1), 30);
                DialogHostExtensions.addNegativeButton($this$showPrompt, context.getText(R.string.button_cancel), new AccountActionLambda(callback, null, 2), 2);

            }
        }

        // Both branches return Unit.INSTANCE, so the caller gets no result from the dialog setup.
        return Unit.INSTANCE;
    }
}
