package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** A button of a sheet that answers its SheetHost with kind (2 submit, 3 decline for the usage survey). */
public final class HostAction implements Function3 {
    public final SheetHost host;
    public final int kind;

    public HostAction(SheetHost host, Continuation continuation, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        this.host.answer(this.kind);
        return Unit.INSTANCE;
    }
}
