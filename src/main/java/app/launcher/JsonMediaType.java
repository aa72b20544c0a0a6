package app.launcher;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public abstract class JsonMediaType {
    public static final MediaType jsonMediaType;

    static {
        Pattern pattern = MediaType.typeSubtype;
        jsonMediaType = TypedArrayIndexes.parse("application/json; charset=utf-8");
    }
}
