package app.launcher;

/** A streaming JSON reader as the value parsers read animations with. */
public interface JsonValueReader {
    /** The kind of the next token; 1 is the start of an array. */
    int peekToken();

    void beginArray();

    void endArray();

    boolean hasNext();

    double nextDouble();

    void skipValue();
}
