package app.launcher;

/** A callback kept in a CallbackHolder's list: told the value that the holder is invoked with. */
public interface HolderCallback extends ActionFunction {
}
