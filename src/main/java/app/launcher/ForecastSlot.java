/*
 * An immutable value object for one span of the short-term forecast, holding each value twice
 * under two sets of field names. Equality, hashing and text form use only the first six fields,
 * which is enough because the second set is copied from the same arguments.
 */
package app.launcher;

/** A span of the short-term forecast: its icon, temperature and precipitation, from startMillis to endMillis. */
public final class ForecastSlot {
    public final int icon;
    public final float temperature;
    public final float precipitationAmount;
    public final boolean precipitating;
    public final long startMillis;
    public final long endMillis;
    // The same values under the names the agenda reads them by
    public final int conditionCode;
    public final float precipitation;
    public final boolean isDaytime;
    public final long time;
    public final long endTime;

    /**
     * Each argument goes into two fields: icon into conditionCode, precipitationAmount into
     * precipitation, precipitating into isDaytime, and startMillis and endMillis into time and
     * endTime. Changing one field of a pair without the other would make the copies disagree.
     */
    public ForecastSlot(int icon, float temperature, float precipitationAmount, boolean precipitating, long startMillis, long endMillis) {
        this.conditionCode = icon;
        this.precipitation = precipitationAmount;
        this.isDaytime = precipitating;
        this.time = startMillis;
        this.endTime = endMillis;
        this.icon = icon;
        this.temperature = temperature;
        this.precipitationAmount = precipitationAmount;
        this.precipitating = precipitating;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForecastSlot)) {
            return false;
        }
        ForecastSlot other = (ForecastSlot) o;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart, so
        // equal slots always give equal hash codes.
        return icon == other.icon && Float.compare(temperature, other.temperature) == 0
                && Float.compare(precipitationAmount, other.precipitationAmount) == 0 && precipitating == other.precipitating
                && startMillis == other.startMillis && endMillis == other.endMillis;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the float's bit pattern, matching Float.compare's treatment of -0.0f
        // and NaN; each step multiplies by 31 before adding the next field.
        int h = icon;
        h = h * 31 + Float.hashCode(temperature);
        h = h * 31 + Float.hashCode(precipitationAmount);
        h = h * 31 + Boolean.hashCode(precipitating);
        h = h * 31 + Long.hashCode(startMillis);
        return h * 31 + Long.hashCode(endMillis);
    }

    @Override
    public final String toString() {
        return "ForecastSlot(icon=" + icon + ", temperature=" + temperature + ", precipitationAmount=" + precipitationAmount
                + ", precipitating=" + precipitating + ", startMillis=" + startMillis + ", endMillis=" + endMillis + ")";
    }
}
