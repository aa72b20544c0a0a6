package app.launcher;

/** Firebase's component Provider: hands out the value it provides. */
public interface Provider3 {
    Object get();
}
