package app.launcher;

import java.io.IOException;
import java.util.Map;

/** Told when a request fails: its method, response code, error, raw body and headers. */
public interface ErrorListener {
    void onFailure(String method, int responseCode, IOException exception, byte[] rawResponse, Map headers);
}
