/*
 * Holds one shared okhttp MediaType for JSON with UTF-8 charset, parsed once at class load.
 */
package app.launcher;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public abstract class JsonMediaType {
    public static final MediaType jsonMediaType;

    static {
        Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
        jsonMediaType = TypedArrayIndexes.parse("application/json; charset=utf-8");
    }
}
