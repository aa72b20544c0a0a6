package app.launcher;

public final class WrappedValue extends ValueBase {
    public WrappedValue(int type, Object value) {
        super(type, value);
    }
}
