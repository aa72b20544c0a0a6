/*
 * Value object holding a PrivacyContext, with its product id origin fixed at
 * ProductIdOrigin.EVENT_OVERRIDE, so equality, hashing and the string form vary only with the
 * context.
 */
package app.launcher;

public final class ComplianceData extends ValueBase {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValueBase) {
            ValueBase valueBase = (ValueBase) o;
            return privacyContext.equals(((ComplianceData) valueBase).privacyContext) && ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 1000003 multiply-and-xor mix overflows int and wraps silently; only the privacy
        // context hash changes the result, because the origin term is constant.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
