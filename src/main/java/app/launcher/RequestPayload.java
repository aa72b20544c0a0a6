package app.launcher;

/** A telemetry event: the report, its priority and the product data that goes with it. */
public final class RequestPayload {
    public final BillingReport report;
    public final Priority priority;
    public final Object productData;

    public RequestPayload(BillingReport report, Priority priority, Object productData) {
        this.report = report;
        this.priority = priority;
        this.productData = productData;
    }
}
