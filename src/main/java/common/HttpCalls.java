/*
 * Blocks on client.execute and turns I/O or state failures into ServerUnreachableException. A
 * status outside 200–299 becomes an HttpException that carries the code, and a 2xx response is
 * passed to the parser.
 */
package common;

import java.io.IOException;

import app.launcher.HttpClient;
import app.launcher.HttpRequest;
import app.launcher.ResponseParser;
import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.util.exception.ServerUnreachableException;
import okhttp3.Response;

/** Runs a server call on the calling thread and parses a successful answer. */
public final class HttpCalls {
    private HttpCalls() {
    }

    public static Object execute(HttpClient client, HttpRequest request, ResponseParser parser) {
        Response response;
        try {
            response = client.execute(request);
        } catch (IOException | IllegalStateException e) {
            throw new ServerUnreachableException(e);
        }
        // try-with-resources closes the response after parsing, or when the status check throws,
        // so the parser must read the body before it returns.
        try (Response answer = response) {
            if (answer.code() < 200 || answer.code() > 299) {
                throw new HttpException(answer.code(), null);
            }
            return parser.parse(answer, null);
        }
    }
}
