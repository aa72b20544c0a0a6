package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Builds a dialog for the dialog navigator; the kind says which. 2: an option that needs Pro was
 * picked without Pro; the dialog says so and offers the Pro screen (nothing is bought here).
 * 4: a SettingsUpdater's pass over the database, run with the repository's change tracker (UiActionLambda 4).
 */
public final class LaunchFailureRunnable implements Callback8 {
    public final int kind;
    public final Object owner;

    public LaunchFailureRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public LaunchFailureRunnable(SettingsUpdater updater) {
        this(4, updater);
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 4) {
            return new UiActionLambda(4, this.owner).invoke(dialog);
        }
        if (kind != 2) {
            throw new SwitchCaseException(kind);
        }
        DialogHost2 host = (DialogHost2) dialog;
        Context context = host.context;
        host.setTitle(context.getText(R.string.pro_feature_discovered));
        Function3<Object, Object, Object, Object> openPro = (sheet, view, completion) -> {
            context.startActivity(new Intent(context, PurchaseProActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        };
        SharedExtensions.addPositiveButton(host, context.getText(R.string.upgrade_to_pro), null, false, false, false, openPro, 30);
        SharedExtensions.addNegativeButton(host, context.getText(R.string.button_cancel), null, 2);
        return Unit.INSTANCE;
    }
}
