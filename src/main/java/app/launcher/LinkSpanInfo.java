/*
 * Mutable record of a URL span with its start and end offsets in text.
 */
package app.launcher;

import android.text.style.URLSpan;

public final class LinkSpanInfo {

    public int end;
    public String url;
    public URLSpan span;
    public int start;
}
