package app.launcher;

import java.math.BigDecimal;

/** A closed range of decimals, from lower to upper. */
public final class BigDecimalRange {
    public final BigDecimal lower;
    public final BigDecimal upper;

    public BigDecimalRange(BigDecimal lower, BigDecimal upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final String toString() {
        return this.lower + ".." + this.upper;
    }
}
