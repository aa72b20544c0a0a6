package app.launcher;

/** A user property's value as the measurement service takes it. */
public final class UserPropertyValue {
    public final String value;

    public UserPropertyValue(String value) {
        this.value = value;
    }
}
