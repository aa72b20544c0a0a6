package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function1;

/**
 * The predicates with which ItemRepository removes items by the id in their component key:
 * kind 7 for its widgets, kind 8 for its shortcuts.
 */
public final class RemoveChannelPredicate implements Function1 {
    public final int id;
    public final int kind;

    public RemoveChannelPredicate(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 7:
                return Boolean.valueOf(((IconTarget) item).componentKey.sub == this.id);
            case 8:
                return Boolean.valueOf(((IconTarget) item).componentKey.sub == this.id);
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
