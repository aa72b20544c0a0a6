/*
 * Runs a two-argument action that ignores both arguments and instead acts on the owner and host
 * captured at construction, choosing by kind. Kind 0 launches a PurchaseAction on the owner's work
 * scope, kind 1 dispatches a DialogContinuation on its app scope, and any other kind launches an
 * IconQuery. Every path returns Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class TwoArgActionDispatcher implements ScopedAction {
    public final int kind;
    public final TileCollector owner;
    public final IconTarget host;

    public TwoArgActionDispatcher(TileCollector owner, IconTarget host, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        TileCollector owner = this.owner;
        IconTarget host = this.host;
        switch (this.kind) {
            case 0: {
                CoroutineLauncher.launch((WorkScope) owner.source, null, 0, new PurchaseAction(owner, host, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // Uses the owner's lookupKey, cast to Body, as the dialog continuation's body.
                Objects2.dispatch((AppScope) owner.appScope,
                        new DialogContinuation(host, 5, (Body) owner.lookupKey));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineLauncher.launch((WorkScope) owner.source, null, 0, new IconQuery(owner, host, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
