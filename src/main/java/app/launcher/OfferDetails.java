package app.launcher;

import java.math.BigDecimal;

/** One Pro offer: its price as shown, the amount, the billing period and the free trial. */
public final class OfferDetails {
    public final String price;
    public final BigDecimal amount;
    public final PlanPeriod period;
    public final ItemTouchCallback trial;
    /** The ISO 4217 code of the price's currency, where the offer's source names it (else null). */
    public final String currencyCode;

    public OfferDetails(String price, BigDecimal amount, PlanPeriod period, ItemTouchCallback trial) {
        this(price, amount, period, trial, null);
    }

    public OfferDetails(String price, BigDecimal amount, PlanPeriod period, ItemTouchCallback trial, String currencyCode) {
        this.price = price;
        this.amount = amount;
        this.period = period;
        this.trial = trial;
        this.currencyCode = currencyCode;
    }
}
