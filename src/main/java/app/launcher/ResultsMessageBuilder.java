/*
 * Builds a ResultsMessage, starting from the default instance handed to ProtoBuilderHolder.
 */
package app.launcher;

/** Builder of a ResultsMessage. */
public final class ResultsMessageBuilder extends ProtoBuilderHolder {
    public ResultsMessageBuilder(ResultsMessage defaultInstance) {
        super(defaultInstance);
    }
}
