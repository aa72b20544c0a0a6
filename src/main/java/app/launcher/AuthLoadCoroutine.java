/*
 * Wraps one authentication load as a two-argument coroutine body. invoke takes a scope and a
 * continuation, builds a fresh copy carrying the same session manager and request, and runs its
 * body once. The body returns whatever BitmapRenderer.render yields for the session manager's data
 * store, the request, and a parser built on the authentication-response serializer.
 */
package app.launcher;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.niagarald.SessionManager;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AuthLoadCoroutine extends SuspendLambda implements ScopedAction {
    public final SessionManager source;
    public final HttpRequest dispatcher;

    public AuthLoadCoroutine(SessionManager source, HttpRequest dispatcher, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AuthLoadCoroutine(this.source, this.dispatcher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure result, so a failed resume never reaches
        // the render call.
        ResultKt.throwOnFailure(obj);
        AppContextHolder dataStore = this.source.dataStore;
        HttpRequest request = this.dispatcher;
        ResponseParser subclass = new ResponseParser(18, AuthenticationResponse.Companion.serializer());
        return BitmapRenderer.render(dataStore, request, subclass);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope is handed to create but not kept, and each call runs a new instance with Unit
        // as the resume value.
        return ((AuthLoadCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
