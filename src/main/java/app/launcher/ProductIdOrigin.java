package app.launcher;

/** Where a logged event's product id comes from (datatransport's ComplianceData.ProductIdOrigin). */
public enum ProductIdOrigin {
    NOT_SET(0),
    EVENT_OVERRIDE(5);

    public final int value;

    ProductIdOrigin(int value) {
        this.value = value;
    }
}
