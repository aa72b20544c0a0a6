package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * The sheet shown after a sign-in link was mailed (kind 5): where the link went, the spam folder hint, and a
 * button that opens the mail app (mailIntent, labelled with its name). The sheet builder and the button's
 * action are both this object.
 */
public final class EmailAppLabelAction implements Callback8, TriFunction {
    public final String mailAppLabel;
    public final String email;
    public final PurchaseRepository repository;
    public final Intent mailIntent;
    public final int kind;

    public EmailAppLabelAction(String mailAppLabel, String email, PurchaseRepository repository, Intent mailIntent, int kind) {
        this.mailAppLabel = mailAppLabel;
        this.email = email;
        this.repository = repository;
        this.mailIntent = mailIntent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogBuilder sheet = (DialogBuilder) obj;
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.account_email_sent_dialog_title));
        DialogItems.addMessage(sheet, context.getString(R.string.account_email_sent_dialog_text, this.email), false, false, 14);
        DialogItems.addMessage(sheet, context.getText(R.string.account_email_sent_dialog_notice), false, false, 14);
        DialogItems.addButton(sheet, this.mailAppLabel, this, 2);
        return Unit.INSTANCE;
    }

    /** The button: opens the mail app. */
    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        Intent intent = new Intent(this.mailIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.startActivity(intent, this.repository.context, (View) view);
        return Unit.INSTANCE;
    }
}
