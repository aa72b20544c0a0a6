package app.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The switch of a Pro feature: without Pro, turning it on shows what the feature is and where Pro is
 * got, and the switch stays off; otherwise the feature's own action decides.
 */
public final class ConfirmationToggleHandler implements OnChangeListener {
    public final BaseScreen screen;
    public final int titleRes;
    public final int summaryRes;
    public final Callback8 action;

    public ConfirmationToggleHandler(BaseScreen screen, int titleRes, int summaryRes, Callback8 action) {
        this.screen = screen;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.action = action;
    }

    @Override
    public boolean onChange(boolean checked) {
        if (checked && !screen.isPro()) {
            Context context = AppContext2.currentActivityRef.get();
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle(titleRes)
                    .setPositiveButton(R.string.upgrade_to_pro,
                            (d, which) -> context.startActivity(new Intent(context, PurchaseProActivity.class)))
                    .setNegativeButton(android.R.string.cancel, null);
            dialog.setMessage(summaryRes != 0 ? context.getText(summaryRes) : context.getText(R.string.pro_feature_discovered));
            dialog.show();
            return false;
        }
        Object answer = action.invoke(checked);
        return !(answer instanceof Boolean) || (Boolean) answer;
    }
}
