package app.launcher;

/** A callback handed one result. Implementers override one of its two names; either name reaches it. */
public interface ResultListener {

    default void accept(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        accept(result);
    }
}
