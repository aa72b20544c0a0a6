/*
 * Immutable value that pairs a battery percentage string with a charging flag, and compares and
 * hashes by both.
 */
package app.launcher;

public final class BatteryStatus {
    public final String percentage;
    public final boolean isCharging;

    public BatteryStatus(String percentage, boolean isCharging) {
        this.percentage = percentage;
        this.isCharging = isCharging;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryStatus)) {
            return false;
        }
        BatteryStatus batteryStatus = (BatteryStatus) other;
        return Objects2.equals(this.percentage, batteryStatus.percentage) && this.isCharging == batteryStatus.isCharging;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Because
        // percentage.hashCode() is called directly, a null percentage throws NullPointerException
        // here.
        return (this.percentage.hashCode() * 31) + (this.isCharging ? 1231 : 1237);
    }

    public final String toString() {
        return "BatteryStatus(percentage=" + this.percentage + ", isCharging=" + this.isCharging + ")";
    }
}
