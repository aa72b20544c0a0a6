package app.launcher;

/** Cuts a range out of a byte array, as a new array. */
public interface ByteSlicer {
    byte[] slice(byte[] bytes, int offset, int length);
}
