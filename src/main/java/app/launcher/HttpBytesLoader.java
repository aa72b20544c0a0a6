/*
 * Downloads the full body of an HTTP connection into a byte array, while the loader itself does no
 * setup when initialized.
 */
package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBytesLoader extends Initializable {

    /**
     * Copies the stream in 1024-byte chunks until read returns no bytes (-1 at end of stream),
     * then returns everything collected. The stream is closed even when reading throws.
     */
    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
        InputStream input = null;

        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            input = connection.getInputStream();
            byte[] buffer = new byte[1024];

            for (int count;;) {
                count = input.read(buffer);
                if (count > 0) {
                    output.write(buffer, 0, count);
                } else {
                    break;
                }
            }

            return output.toByteArray();
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }

    public HttpBytesLoader(ServiceContext context) {
        super(context);
    }

    @Override
    public boolean onInitialize() {
        // Reports false; no state is prepared here.
        return false;
    }
}
