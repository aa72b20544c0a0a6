/*
 * Forwards to StringBuilders' String overload, which appends value and suffix and returns the
 * builder's full text.
 */
package app.launcher;

/** Same helper as {@link StringBuilders#appendAndBuild}. */
public final class StringBuilderUtil {

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return StringBuilders.appendAndBuild(builder, value, suffix);
    }
}
