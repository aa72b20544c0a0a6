package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PingRequest extends SuspendLambdaBase implements ScopedAction {
    public final ConnectivityHolder client;
    public final String url;

    public PingRequest(ConnectivityHolder connectivityHolder, String str, Continuation continuation) {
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
        ResultChecks.throwIfFailure(result);
        RequestBuilder builder = new RequestBuilder();
        builder.url(this.url);
        builder.method("GET", null);
        BuiltRequest request = builder.build();
        CallSettings settings = new CallSettings(20);
        RequestRunner.execute(this.client, request, settings);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        PingRequest pingRequest = (PingRequest) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        pingRequest.invokeSuspend(unit);
        return unit;
    }
}
