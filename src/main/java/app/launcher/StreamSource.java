/*
 * Groups a URL, its request headers and a label into one immutable value.
 */
package app.launcher;

import java.net.URL;

public final class StreamSource {
    public final URL url;
    public final HeaderMap headers;
    public final String label;

    public StreamSource(URL url, HeaderMap headers, String label) {
        this.url = url;
        this.headers = headers;
        this.label = label;
    }
}
