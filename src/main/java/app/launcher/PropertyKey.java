package app.launcher;

/** A key of a configuration property; its code tells the keys apart. */
public interface PropertyKey {
    int getCode();
}
