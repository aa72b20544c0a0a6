package app.launcher;

/** A provider in the manner of javax.inject's: hands out an instance of T each time it is asked. */
public interface Provider2<T> {
    T get();
}
