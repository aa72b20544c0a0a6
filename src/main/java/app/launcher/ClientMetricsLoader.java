/*
 * Shared encoder whose encode call never succeeds. Loading the class calls
 * FieldDescriptor.withName("clientMetrics") once.
 */
package app.launcher;

public final class ClientMetricsLoader implements ValueEncoder {
    public static final ClientMetricsLoader INSTANCE = new ClientMetricsLoader();

    static {
        FieldDescriptor.withName("clientMetrics");
    }

    // Encoding is not supported: always fails.
    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
