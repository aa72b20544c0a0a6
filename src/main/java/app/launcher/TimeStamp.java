/*
 * Holds a timeUs that the only constructor always sets to Long.MIN_VALUE, so all instances compare
 * equal; class loading also calls MediaUtil.reserve for 0 through 6.
 */
package app.launcher;

public class TimeStamp {
    public final long timeUs;

    static {
        PendingPurchasesConfig pendingPurchasesConfig = new PendingPurchasesConfig(23);
        new TimeStamp(pendingPurchasesConfig);
        MediaUtil.reserve(0);
        MediaUtil.reserve(1);
        MediaUtil.reserve(2);
        MediaUtil.reserve(3);
        MediaUtil.reserve(4);
        MediaUtil.reserve(5);
        MediaUtil.reserve(6);
    }

    public TimeStamp(PendingPurchasesConfig pendingPurchasesConfig) {
        pendingPurchasesConfig.getClass();
        int sdkLevel = MediaUtil.sdkLevel;
        this.timeUs = Long.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeStamp)) {
            return false;
        }
        TimeStamp timeStamp = (TimeStamp) obj;
        return this.timeUs == timeStamp.timeUs;
    }

    @Override
    public final int hashCode() {
        long j = this.timeUs;
        // With timeUs at Long.MIN_VALUE the folded int is -2147483648; multiplying by 31 cubed
        // overflows back to -2147483648, which every instance returns.
        int i = (((((((((0 * 31) + 0) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + 0) * 31) + 0) * 31) + 0;
        return i;
    }
}
