/*
 * Holds one immutable record of an app being used: which app, when it started, how long it ran,
 * the time-zone offset in force, and a flags field. Equality and hashing cover all five fields, so
 * two sessions match only when every value agrees.
 */
package app.launcher;

public final class AppUseSessionEntity {
    public final long appId;
    public final long durationMillis;
    public final int flags;
    public final long startTimeMillis;
    public final int timeZoneOffsetMillis;

    /**
     * Arguments come in a different order from the fields, with the offset first; flags is always
     * set to zero here.
     */
    public AppUseSessionEntity(int timeZoneOffsetMillis, long appId, long startTimeMillis, long durationMillis) {
        this.appId = appId;
        this.startTimeMillis = startTimeMillis;
        this.durationMillis = durationMillis;
        this.timeZoneOffsetMillis = timeZoneOffsetMillis;
        this.flags = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AppUseSessionEntity)) {
                return false;
            }
            AppUseSessionEntity session = (AppUseSessionEntity) other;
            if (this.appId != session.appId) {
                return false;
            }
            if (this.startTimeMillis != session.startTimeMillis) {
                return false;
            }
            if (this.durationMillis != session.durationMillis) {
                return false;
            }
            if (this.timeZoneOffsetMillis != session.timeZoneOffsetMillis) {
                return false;
            }
            if (this.flags != session.flags) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, so an appId of
        // 0x100000005 contributes 5 ^ 1 = 4; the terms are then combined with the usual
        // multiply-by-31 chain.
        return ((((((((0 * 31) + ((int) (this.appId ^ (this.appId >>> 32)))) * 31) + ((int) (this.startTimeMillis ^ (this.startTimeMillis >>> 32)))) * 31) + ((int) (this.durationMillis ^ (this.durationMillis >>> 32)))) * 31) + this.timeZoneOffsetMillis) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return "AppUseSessionEntity(appId=" + this.appId + ", startTimeMillis=" + this.startTimeMillis + ", durationMillis=" + this.durationMillis + ", timeZoneOffsetMillis=" + this.timeZoneOffsetMillis + ", flags=" + this.flags + ")";
    }
}
