/*
 * CallbackBase variant whose cancel does nothing and whose execute hands the request straight to
 * the inherited handle.
 */
package app.launcher;

public final class NoOpCallback extends CallbackBase {

    public NoOpCallback(Environment2 environment2) {
        super(environment2);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Object execute(HttpRequest httpRequest) {
        return handle(httpRequest);
    }
}
