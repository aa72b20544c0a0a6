package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** The container's PriceFormatter: the free trial texts of the purchase buttons. */
public final class DefaultPriceFormatter implements PriceFormatter {
    public final Context context;

    public DefaultPriceFormatter(Context context) {
        this.context = context;
    }

    /** "Try for x days" (or "Try Pro for x days" for the second button); null without a free trial. */
    public final String getFreeTrialText(int freeTrialDays, boolean secondButton) {
        if (freeTrialDays == 0) {
            return null;
        }
        if (freeTrialDays < 0) {
            throw new IllegalArgumentException("freeTrialDays = " + freeTrialDays + " < 0");
        }
        int quantity = secondButton ? R.plurals.purchase_try_pro_for_x_days : R.plurals.purchase_try_for_x_days;
        return context.getResources().getQuantityString(quantity, freeTrialDays, freeTrialDays);
    }
}
