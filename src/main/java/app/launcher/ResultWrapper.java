package app.launcher;

import java.util.ArrayList;

/**
 * Items registered together, with the request parameters they answer; or (the session's e-mail
 * verification event) the address that a sign-in link confirmed.
 */
public final class ResultWrapper {
    public final RequestParams params;
    public final ArrayList items;
    public final String email;

    public ResultWrapper(RequestParams params, ArrayList items) {
        this.params = params;
        this.items = items;
        this.email = null;
    }

    public ResultWrapper(String email) {
        this.params = null;
        this.items = null;
        this.email = email;
    }
}
