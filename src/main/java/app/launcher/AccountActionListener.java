package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * "Show" on the account notices: kind 0 the Pro account issue, kind 1 the request to sign in again.
 * Both open the Pro screen, where the account is shown and signed in to.
 */
public final class AccountActionListener implements ScopedAction {
    public final AccountIssuePresenter presenter;
    public final int kind;

    public AccountActionListener(AccountIssuePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object notice, Object view) {
        Context context = ((View) view).getContext();
        Intent intent = new Intent(context, PurchaseProActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
