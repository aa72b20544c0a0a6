/*
 * Suspendable task that sends one GET request to a fixed URL through the stored client. invoke
 * builds a fresh copy through create and runs it at once with Unit, and the task returns Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PingRequest extends SuspendLambdaBase implements ScopedAction {
    public final ConnectivityHolder client;
    public final String url;

    public PingRequest(ConnectivityHolder connectivityHolder, String str, Continuation continuation) {
        // The 2 is the arity, matching invoke's two arguments: a scope and a continuation.
        super(2, continuation);
        this.client = connectivityHolder;
        this.url = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PingRequest(this.client, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the incoming result is checked first, before any request is built.
        ResultChecks.throwIfFailure(result);
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url(this.url);
        builder.method("GET", null);
        HttpRequest request = builder.build();
        ResponseParser settings = new ResponseParser(20, null);
        this.client.execute(request, settings, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // The scope argument is passed into create but not used there, so the copy depends only on
        // the client and URL.
        PingRequest pingRequest = (PingRequest) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        pingRequest.invokeSuspend(unit);
        return unit;
    }
}
