package app.launcher;

import okio.ByteString;
import okio.Options;

/** okio's Options over the encoded names: the index a reader selects a name by. */
public final class OptionIndex {
    private OptionIndex() {
    }

    public static Options of(ByteString[] encoded) {
        return Options.of(encoded);
    }
}
