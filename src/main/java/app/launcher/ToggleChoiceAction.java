/*
 * Applies a ToggleEvent to a ChoiceArgs via ModuleE.setEnabled and then calls notifyChanged on the
 * args' owner, returning Unit.
 */
package app.launcher;

import kotlin.Unit;

public final class ToggleChoiceAction implements UnaryFunction {

    public final ModuleE target;

    public final ChoiceArgs argument;

    // Selects which of the two toggle behaviours invoke applies.
    public final int factory;

    public ToggleChoiceAction(ModuleE function,
        ChoiceArgs handler, int factory) {
        this.factory = factory;
        target = function;
        argument = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        ToggleEvent event = (ToggleEvent) obj;
        // Factory 0 passes the event's checked state through; any other value ignores the event
        // and disables, so factory 1 with checked true still sets false.
        switch (factory) {
            case 0: {
                boolean checked = event.checked;
                target.setEnabled(argument, checked);
                argument.owner.notifyChanged();
                return Unit.INSTANCE;
            }
            default: {
                target.setEnabled(argument, false);
                argument.owner.notifyChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
