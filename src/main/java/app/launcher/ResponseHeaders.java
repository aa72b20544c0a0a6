/*
 * Holds request and response times, a handshake flag and headers, and converts them to and from a
 * line-based text form. One constructor parses that form, writeTo produces it, and a second
 * constructor copies the fields from a NetworkResponse. The layout is: request time, response
 * time, handshake as 1 or 0, header count, then one "name: value" line per header.
 */
package app.launcher;

import android.graphics.Bitmap;

import okhttp3.Headers;

public final class ResponseHeaders {
    public final Object firstLazyValue = LazyFactory.create(3, new HeaderValueFactory(this, 0));
    public final Object secondLazyValue = LazyFactory.create(3, new HeaderValueFactory(this, 1));
    public final boolean hasHandshake;
    public final long requestTime;
    public final long responseTime;

    public final Headers headers;

    /**
     * Reads the fields in the order writeTo writes them. A non-numeric line throws
     * NumberFormatException, and the count decides how many header lines are read.
     */
    public ResponseHeaders(HeaderReader reader) {
        this.requestTime = Long.parseLong(reader.readLine(Long.MAX_VALUE));
        this.responseTime = Long.parseLong(reader.readLine(Long.MAX_VALUE));
        this.hasHandshake = Integer.parseInt(reader.readLine(Long.MAX_VALUE)) > 0;
        int parseInt = Integer.parseInt(reader.readLine(Long.MAX_VALUE));
        Headers.Builder builder = new Headers.Builder();
        // A count of 0 or less reads no header lines.
        for (int i = 0; i < parseInt; i++) {
            String line = reader.readLine(Long.MAX_VALUE);
            Bitmap.Config[] configArr = BitmapConfigs.context;
            int index = TextUtils2.indexOf(line, ':', 0, false, 6);
            if (index == -1) {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }
            // Only the name is trimmed. The value is everything after the colon.
            builder.addUnsafeNonAscii(TextUtils2.trim(line.substring(0, index)).toString(), line.substring(index + 1));
        }
        this.headers = builder.build();
    }

    public ResponseHeaders(NetworkResponse response) {
        this.requestTime = response.requestTime;
        this.responseTime = response.responseTime;
        this.hasHandshake = response.handshake != null;
        this.headers = response.headers;
    }

    public final void writeTo(HeaderSink sink) {
        sink.writeLong(this.requestTime);
        // 10 is the newline character code, which ends each line.
        sink.EVENT_PROJECTION(10);
        sink.writeLong(this.responseTime);
        sink.EVENT_PROJECTION(10);
        sink.writeLong(this.hasHandshake ? 1 : 0);
        sink.EVENT_PROJECTION(10);
        sink.writeLong(this.headers.size());
        sink.EVENT_PROJECTION(10);
        int size = this.headers.size();
        for (int i = 0; i < size; i++) {
            sink.writeText(this.headers.name(i));
            sink.writeText(": ");
            sink.writeText(this.headers.value(i));
            sink.EVENT_PROJECTION(10);
        }
    }
}
