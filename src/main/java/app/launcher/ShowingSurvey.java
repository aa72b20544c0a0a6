/*
 * Immutable value pairing the uptime at which monitoring started with an AppUse; it is compared,
 * hashed and printed by both fields.
 */
package app.launcher;

public final class ShowingSurvey extends ColorAttributes {
    public final AppUse appUse;
    public final long monitoringStartUptimeMillis;

    public ShowingSurvey(final long monitoringStartUptimeMillis, final AppUse appUse) {
        this.monitoringStartUptimeMillis = monitoringStartUptimeMillis;
        this.appUse = appUse;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowingSurvey)) {
            return false;
        }
        final ShowingSurvey showingSurvey = (ShowingSurvey)o;
        return this.monitoringStartUptimeMillis == showingSurvey.monitoringStartUptimeMillis && Objects2.equal(this.appUse, showingSurvey.appUse);
    }

    @Override
    public final int hashCode() {
        // XOR folds the long's high and low 32 bits together, the result is multiplied by 31 and
        // appUse's hash is added, so equal objects hash alike.
        return this.appUse.hashCode() + (0 + (int)(this.monitoringStartUptimeMillis ^ this.monitoringStartUptimeMillis >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return "ShowingSurvey(monitoringStartUptimeMillis=" + this.monitoringStartUptimeMillis + ", appUse=" + this.appUse + ")";
    }
}
