package app.launcher;

/** A telemetry report of Play Billing (JsonValue2.report); the billing stand-in sends none. */
public interface BillingReport {
}
