package app.launcher;

import java.util.ArrayList;

/** Items registered together, with the request parameters they answer. */
public final class ResultWrapper {
    public final RequestParams params;
    public final ArrayList items;

    public ResultWrapper(RequestParams params, ArrayList items) {
        this.params = params;
        this.items = items;
    }
}
