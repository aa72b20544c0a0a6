package app.launcher;

/** Takes style values by slot index. */
public interface StyleWriter {
    void set(int slot, Object value);
}
