package app.launcher;

/** A value that can be made as a copy of another. */
public abstract class CopyableValue {
    public CopyableValue() {
    }

    public CopyableValue(CopyableValue other) {
    }
}
