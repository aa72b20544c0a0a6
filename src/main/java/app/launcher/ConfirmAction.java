/*
 * Confirm callback of a choice sheet; kind 0 passes the sheet's selection to the
 * ChoiceConfirmation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The confirm button of a choice sheet: kind 0 answers the ChoiceConfirmation with the sheet's selection. */
public final class ConfirmAction implements Function3 {
    public final ChoiceConfirmation confirmation;
    public final int kind;

    /**
     * The continuation argument is accepted but not stored.
     */
    public ConfirmAction(ChoiceConfirmation confirmation, Continuation continuation, int kind) {
        this.confirmation = confirmation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        // Kind 0 is the only supported kind; any other kind throws.
        if (this.kind != 0) {
            throw new IllegalArgumentException("ConfirmAction: unknown kind " + this.kind);
        }
        // The selection is boxed when the sheet is a DialogBuilder; any other sheet confirms with
        // null.
        this.confirmation.confirm(sheet instanceof DialogBuilder ? Integer.valueOf(((DialogBuilder) sheet).selection) : null);
        return Unit.INSTANCE;
    }
}
