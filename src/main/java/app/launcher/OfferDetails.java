package app.launcher;

import java.math.BigDecimal;

/** One Pro offer: its price as shown, the amount, the billing period and the free trial. */
public final class OfferDetails {
    public final String price;
    public final BigDecimal amount;
    public final PlanPeriod period;
    public final ItemTouchCallback trial;

    public OfferDetails(String price, BigDecimal amount, PlanPeriod period, ItemTouchCallback trial) {
        this.price = price;
        this.amount = amount;
        this.period = period;
        this.trial = trial;
    }
}
